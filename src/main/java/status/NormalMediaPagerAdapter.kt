/*
 * Feeds a ViewPager2 one preview page per path, built on demand by FragmentStateAdapter.
 */
package status

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.MediaPreviewFragment

/** One MediaPreviewFragment per path (param2), all of the given type. */
class NormalMediaPagerAdapter(
    private val mediaType: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val paths: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = paths.size

    /**
     * The path and type go into arguments rather than constructor fields because the fragment
     * manager can recreate these fragments, and arguments survive that; param1 is always empty.
     */
    override fun createFragment(position: Int): Fragment = MediaPreviewFragment().apply {
        arguments = Bundle().apply {
            putString("param1", "")
            putString("param2", paths[position])
            putInt("type", mediaType)
        }
    }
}
