/*
 * Closes the paywall on click. If the paywall was opened with type 2, it starts the main screen
 * first. A missing type extra counts as 1, so plain paywalls just finish.
 */
package app.click

import android.content.Intent
import android.view.View
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

/**
 * Same dispatch pattern: kind picks the branch, and target must match its type. Kind 1 closes the
 * paywall (the welcome one goes on to home).
 */
class RepetActionListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as BuyActivity).run {
                // The welcome paywall (type 2) took home's place after the splash, so closing it goes home.
                if (intent.getIntExtra("type", 1) == 2) startActivity(Intent(this, MainActivity::class.java))
                // finish runs in both cases, so the paywall does not stay under home on the back
                // stack.
                finish()
            }
        }
    }
}
