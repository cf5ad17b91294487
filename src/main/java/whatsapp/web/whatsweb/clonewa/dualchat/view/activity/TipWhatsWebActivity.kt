/*
 * init reads whether leaving should show an ad. initViews builds the two tabs and the unlock
 * overlay, then restores the unlock if it was ever granted. unlock both saves the flag and hides
 * the overlay, so a later launch starts unlocked. onBackPressed runs the interstitial before
 * finishing when the intent asked for it. pendingDismiss is public state that other code uses
 * while a reward ad loads.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ads2.AdManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityTipWhatsWebBinding
import app.click.ActionClickListener
import app.core.PreferenceStore
import com.alnelia.watools.BaseActivity
import com.applovin.exoplayer2.i.o_2
import com.google.android.material.tabs.TabLayoutMediator
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * "Be watched" tips: two tabs behind an unlock view. A granted reward unlocks the page for good
 * (BE_WATCHED_UNLOCK); back shows the interstitial when started with ACTIVITY_SHOW_AD.
 */
class TipWhatsWebActivity : BaseActivity<ActivityTipWhatsWebBinding>() {
    /**
     * Set once from the intent in init, before the views are built.
     */
    private var showAd = false

    /** True while the unlock waits for a reward ad to load (CheckRewardAdCoroutine). */
    var pendingDismiss = false

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    override fun initViews() {
        binding.titleBar.setBackClickListener { onBackPressed() }
        // Each tab page is only a TextView showing its title string, in the same order as the
        // tabs.
        binding.viewPager.adapter = TabsAdapter(listOf(R.string.how_to, R.string.text_remove_ads))
        TabLayoutMediator(binding.tabLayout, binding.viewPager, o_2(this)).attach()
        // A tap on the overlay starts the reward flow handled by ActionClickListener with code 2.
        binding.clUnlock.setOnClickListener(ActionClickListener(this, 2))
        // Reopening the screen hides the overlay again when the flag was saved, and unlock
        // rewrites the same true value.
        if (PreferenceStore.getPreference(false, "BE_WATCHED_UNLOCK") as Boolean) unlock()
    }

    /** Called when the reward is granted. */
    fun unlock() {
        // The flag is saved before hiding the overlay so the unlock outlives this screen.
        PreferenceStore.setPreference(true, "BE_WATCHED_UNLOCK")
        binding.clUnlock.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (showAd) {
            // The ad is requested before super so the screen finishes only after the call returns.
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        }
        super.onBackPressed()
    }

    private class TabsAdapter(val titles: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Padding is in raw pixels, not dp, so it looks smaller on dense screens.
                setPadding(48, 48, 48, 48)
            }) {}

        override fun getItemCount() = titles.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).setText(titles[position])
        }
    }
}
