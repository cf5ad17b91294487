/*
 * Acts as a buffer-release callback, a tab configuration strategy and an activity result callback
 * for whatever object n holds. n is cast to d_2, TipWhatsWebActivity or WhatsDeleteDialog
 * depending on which method is called. Tabs 0 and 1 each get a label and an icon, and
 * onActivityResult calls the dialog's close listener only when the result is true.
 */
package com.applovin.exoplayer2.i

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.dialog.WhatsDeleteDialog
import app.core.Logger

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

class o_2(val n: Any) : com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>,
    TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?> {

    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        n as d_2
        n.a(buffer as k_2)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        n as TipWhatsWebActivity
        when (position) {
            0 -> {
                tab.setText(n.getString(R.string.how_to))
                tab.setIcon(
                    ContextCompat.getDrawable(
                        n, R.drawable.ic_knowledge
                    )
                )
            }
            1 -> {
                tab.setText(n.getString(R.string.text_remove_ads))
                tab.setIcon(ContextCompat.getDrawable(n, R.drawable.ic_noads))
            }
            else -> tab.setText("")
        }
    }

    override fun onActivityResult(t: Any?) {
        n as WhatsDeleteDialog
        Logger.info("buyLauncher result $t")
        // t is cast to a non-null Boolean, so a null result throws instead of being treated as
        // false.
        if (t as Boolean) {
            Logger.info("buyLauncher result $t")
            // onCloseListener is optional. When it is unset, a true result is only logged.
            n.onCloseListener?.invoke()
        }
    }
}
