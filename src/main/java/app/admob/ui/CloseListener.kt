/*
 * Swallows taps on the close label of an AdMob native ad until a new listener is set.
 */
package app.admob.ui

import android.view.View

/** Taps on the close label while the countdown runs do nothing; the countdown's end sets the real close. */
class CloseListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
