/*
 * Hosts two pages in a ViewPager2. The tabs are labelled by TabTextUpdater. Back can request the
 * shared interstitial before finishing when the starting intent set ACTIVITY_SHOW_AD.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads2.AdManager
import app.binding.StatusSaverBinding
import app.media.HowItWorksFragment
import app.support.TabTextUpdater
import com.alnelia.watools.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import media.MediaInfoFragment
import whatsapp.web.whatsweb.clonewa.dualchat.R

/** Deleted messages: the chats tab and the media tab. Back may show the interstitial ("ACTIVITY_SHOW_AD"). */
class WhatsDeleteActivity : BaseActivity<StatusSaverBinding>() {
    private var showInterstitialAd = false

    override fun init() {
        // Missing extra means no ad on leaving.
        showInterstitialAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    override fun initViews() {
        binding.toolbar.setTitleText(getString(R.string.recower_deleted))
        binding.toolbar.setBackClickListener { onBackPressed() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // FragmentStateAdapter may call this again after a page was released. A new fragment
            // is returned each time, never a cached one.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) HowItWorksFragment() else MediaInfoFragment()

            override fun getItemCount() = 2
        }
        // The mediator sets each tab's text through TabTextUpdater and keeps tab and page
        // selection in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTextUpdater(this)).attach()
    }

    override fun initListeners() {
    }

    override fun onBackPressed() {
        if (showInterstitialAd) {
            // Shown before super finishes the activity, so it comes up as the screen closes.
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        }
        super.onBackPressed()
    }
}
