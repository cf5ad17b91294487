/*
 * Names the tabs that TabLayoutMediator creates, with one call per page: position 0 gets the
 * images title, 1 gets videos, and 2 or any higher position gets documents.
 */
package tabs

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import whatsapp.web.whatsweb.clonewa.dualchat.R

/** The saved-files tabs: images, videos, documents. */
class TabConfigStrategy(private val context: Context) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = context.getString(
            when (position) {
                0 -> R.string.web_tab_images
                1 -> R.string.web_tab_videos
                else -> R.string.web_tab_documents
            }
        )
    }
}
