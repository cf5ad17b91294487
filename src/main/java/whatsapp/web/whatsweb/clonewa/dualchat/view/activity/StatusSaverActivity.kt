/*
 * Hosts two status tabs, recent and saved, in a ViewPager2, and can request an interstitial when
 * the user leaves. init must build both fragments before the pager asks for pages, or the lateinit
 * reads in createFragment throw.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ads2.AdManager
import app.media.RecentFragment
import app.media.SavedStatusFragment
import app.binding.StatusSaverBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

import com.google.android.material.tabs.TabLayoutMediator
import com.alnelia.watools.BaseActivity

class StatusSaverActivity : BaseActivity<StatusSaverBinding>() {
    var showInterstitialAd = false
    lateinit var recentFragment: RecentFragment
    lateinit var savedFragment: SavedStatusFragment

    companion object {
        const val DEFAULT_TAB_CODE = 0
    }

    override fun initViews() {
        // Initialize the adapter
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the same two instances from init rather than building new ones.
                // Positions past 1 fall back to the recent tab, although getItemCount keeps the
                // pager to positions 0 and 1.
                return when (position) {
                    0 -> recentFragment
                    1 -> savedFragment
                    else -> recentFragment
                }
            }

            override fun getItemCount(): Int = 2 // Number of tabs
        }

        // Attach the adapter to the ViewPager2
        binding.viewPager.adapter = adapter

        // Attach TabLayout and ViewPager2 using TabLayoutMediator
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.recent else R.string.saved)
        }.attach()
        binding.toolbar.setBackClickListener {
            onBackPressed()
        }
    }

    override fun initListeners() {
    }

    override fun init() {
        // Only a true ACTIVITY_SHOW_AD extra makes onBackPressed request the interstitial. A
        // missing extra leaves it off.
        showInterstitialAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
        recentFragment = RecentFragment.newInstance("", "")
        savedFragment = SavedStatusFragment.newInstance("", "")

    }

    override fun onBackPressed() {
        if (showInterstitialAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
