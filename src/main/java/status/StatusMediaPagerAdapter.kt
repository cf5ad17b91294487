/*
 * Feeds a ViewPager2 one StatusVideoFragment per status media item, with the adapter's shared
 * category and that page's item passed to each fragment through its arguments bundle.
 */
package status

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.StatusVideoFragment
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import java.util.ArrayList

class StatusMediaPagerAdapter(
    val category: Int,fragmentManager: FragmentManager, lifecycle: Lifecycle,
    mediaBeans: ArrayList<StatusMediaBean>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    val mediaBeans: List<StatusMediaBean> = mediaBeans

    override fun createFragment(position: Int): Fragment {
        val fragment = StatusVideoFragment()
        val bundle = Bundle()
        bundle.putInt("param1", category)
        // The pager asks only for positions below getItemCount, so this index stays within the
        // list.
        bundle.putParcelable("param3", mediaBeans[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        // Page count follows the list size; an empty list shows no pages.
        return mediaBeans.size
    }

}
