/*
 * Bundles three callbacks around one constructor argument, and each method casts it to the type it
 * needs. They set tab titles for a delete-viewer activity, reset an uploader's store, and forward
 * a player state to a listener.
 */
package app.support

import android.content.Context

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import sync.SyncGuard

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity

class TabTextUpdater(private val target: Any) : SyncGuard.Work, ListenerSet.Event<Player.Listener>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity: Context = target as WhatsDeleteActivity
        // Position 0 gets the chats title, position 1 gets the media title, and any other position
        // gets an empty string.
        if (position != 0) {
            if (position != 1) {
                tab.setText("")
            } else {
                tab.setText(activity.getString(R.string.whats_delete_media))
            }
        } else {
            tab.setText(activity.getString(R.string.whats_delete_chats))
        }
    }
    override fun execute(): Any? {
        (target as SyncUploader).store.reset()
        return null
    }
    override fun invoke(listener: Player.Listener) {
        SimpleBasePlayer.j(target as SimpleBasePlayer.State, listener)
    }
}
