/*
 * Dispatches clicks to screen-specific actions, chosen by the integer type, casting target to the
 * class that type expects. The actions close the ad activity, open the purchase screen, ask for
 * storage access, switch the web page theme, or show a fragment's confirm dialog. The storage
 * branch checks media permission and folder access first, then picks an action by platform
 * version. The theme branch keeps the page, the isLightTheme flag and the icon in step by running
 * the script, flipping the flag and then redrawing from the new value.
 */
package app.admob.ui

import whatsapp.web.whatsweb.clonewa.dualchat.R
import android.content.Intent
import android.os.Build
import android.view.View
import app.core.PermissionChecker
import app.listeners.NullJsResultCallback
import app.media.StatusVideoFragment
import com.fenrolia.chat.ios.ad.view.AdmobNativeFullActivity
import config.DefaultPickerUri
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

internal class MenuClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as AdmobNativeFullActivity
                // Matches the listener that CountdownAnimatorListener puts on the close view once
                // the countdown ends.
                activity.finish()
            }

            1 -> { //  MainActivity#buy click
                val activity = target as MainActivity
                val buyIntent = Intent(activity, BuyActivity::class.java).apply {
                    // The purchase screen receives type 1 and the source "mainpage" as extras.
                    putExtra("type", 1)
                    putExtra("source", "mainpage")
                }
                activity.startActivity(buyIntent)
            }

            2 -> { // SD permission
                val activity = target as PermissionActivity

                    val resolver = activity.getContentResolver()

                    // Both checks run before the SDK branch, and each is true when that access is
                    // missing. needsUri is consulted only above Q.
                    val needsUri = PermissionChecker.needsStoragePermission(resolver)
                    val needsPermission =
                        PermissionChecker.needsMediaPermission()
                    // Above Q, a missing permission is requested first, else a missing tree opens
                    // the picker. With nothing missing, the click does nothing. Q and below use the
                    // permission path only.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (needsPermission) {
                            activity.requestStoragePermission()
                        } else if (needsUri) {
                            activity.openFolderPicker(DefaultPickerUri.uri)
                        }
                    } else {
                        if (needsPermission) {
                            activity.requestStoragePermission()
                        }
                    }

            }

            3 -> { // 主题切换
                val activity = target as WhatsWebActivity
                // The page script runs first. Then the flag is flipped, and the icon follows the
                // new value, so a flag going from true to false shows ic_theme_dark.
                activity.webView?.evaluateJavascript("toggleDarkMode()", NullJsResultCallback())
                activity.isLightTheme = !activity.isLightTheme
                activity.binding.ivTheme.setImageResource(
                    if (activity.isLightTheme) R.drawable.ic_theme_light else R.drawable.ic_theme_dark
                )
            }

            else -> {
                val statusVideoFragment = target as StatusVideoFragment
                // When confirmDialog is null, the safe call skips it and nothing is shown.
                statusVideoFragment.confirmDialog?.show(statusVideoFragment.childFragmentManager, "")
            }
        }

    }

}
