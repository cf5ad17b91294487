/*
 * Lets the user choose the app language from eight fixed entries and then reopens MainActivity in
 * that language. init reads the "first" extra and sets the ad-dismiss callback. initViews wires
 * the title bar and creates mAdapter. initListeners fills the adapter, moves the device language
 * to the top and selects one row. It uses mAdapter, which is lateinit, so initViews has to run
 * before it. Confirming in the title bar, or dismissing the native ad, passes the selected entry
 * to switchLanguage. switchLanguage stores the choice, applies it to the resources and restarts
 * MainActivity.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ads2.AdManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binding.LanguageBinding
import com.alnelia.watools.BaseActivity
import app.core.AnalyticsReporter
import app.core.Logger
import app.core.PreferenceStore
import language.LanguageManager
import language.LocaleUtil
import app.lifecycle.ActivityTracker
import app.ad.nativeads.NativeAdManager
import status.LanguageAdapter
import ui.web.SpacingItemDecoration
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.LanguageBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.LaunchActivity
import java.util.Locale

class LanguageActivity : BaseActivity<LanguageBinding>() {

    /**
     * Taken from the "first" extra in init; when set, initViews hides the title bar's back button.
     */
    private var first = false
    private val languageList = ArrayList<LanguageBean>()
    private val adHelper = NativeAdManager(2)
    private lateinit var mAdapter: LanguageAdapter
    /**
     * Position in mAdapter.data of the single selected row; it is -1 only until initListeners has
     * worked it out.
     */
    private var selectedIndex = -1
    /**
     * Code of the entry that matched the device language, or "en" if none matched; onResume
     * reports it to analytics.
     */
    private var language = "en"

    override fun initListeners() {
        val list = ArrayList<LanguageBean>()
        val pt = LanguageBean("PT", "pt", "Português", false)
        val id = LanguageBean("ID", "in", "Bahasa Indonesia", false)
        val my = LanguageBean("MY", "ms", "Melayu", false)
        val es = LanguageBean("ES", "es", "Español", false)
        val uk = LanguageBean("UK", "en", "English", false)
        val inLa = LanguageBean("IN", "hi", "हिन्दी", false)
        val ar = LanguageBean("SA", "ar", "العربية", false)
        val fr = LanguageBean("FR", "fr", "Français", false)
        list.add(uk)
        list.add(pt)
        list.add(id)
        list.add(my)
        list.add(es)
        list.add(inLa)
        list.add(ar)
        list.add(fr)

        // The entry whose code equals the current locale language goes to the front and the rest
        // are appended in list order. For example, "ar" gives ar, en, pt, in, ms, es, hi, fr.
        val systemLanguage = LanguageManager.getLocale(MyApplication.getInstance()).language
        for (item in list) {
            if (systemLanguage == item.lan) {
                mAdapter.data.add(0, item)
                mAdapter.notifyItemInserted(0)
                if (mAdapter.data.size == 1) {
                    mAdapter.notifyDataSetChanged()
                }
                language = item.lan
            } else {
                mAdapter.addData(item)
            }
        }

        val dividerSpacing = resources?.getDimensionPixelSize(R.dimen.dp12)
        if (dividerSpacing != null) {
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(dividerSpacing))
        }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // If a match was found above, it now sits at index 0, so the loop finds it there.
        val currentLanguage = LanguageManager.getLocale(MyApplication.getInstance()).language
        selectedIndex = -1
        for (item in mAdapter.data) {
            if (currentLanguage == item.lan) {
                selectedIndex = mAdapter.data.indexOf(item)
            }
        }
        // If nothing matched (say the device language is "de"), nothing was moved and index 0 is
        // English, so English is selected by default.
        if (selectedIndex != -1) {
            for (item in mAdapter.data) {
                if (item.select) {
                    item.select = false
                }
            }
            mAdapter.data[selectedIndex].select = true
            mAdapter.notifyDataSetChanged()
        } else {
            selectedIndex = 0
            mAdapter.data[0].select = true
            mAdapter.notifyDataSetChanged()
        }
        // Clears the previous row and marks the tapped one, so exactly one row stays selected;
        // tapping the already selected row only marks it again.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedIndex != -1 && selectedIndex != position) {
                mAdapter.data[selectedIndex].select = false
                mAdapter.data[position].select = true
            } else {
                mAdapter.data[position].select = true
            }
            selectedIndex = position
            adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        if (first) {
            binding.titleBar.setLeftVisible(View.INVISIBLE)
        }
        binding.titleBar.setBackClickListener {
            onBackPressed()
        }
        // Only one row is selected, so this makes a single switchLanguage call with
        // showNotification false.
        binding.titleBar.setRightClickListener {
            for (item in mAdapter.data) {
                if (item.select) {
                    switchLanguage(item, false)
                    AnalyticsReporter.reportLanguageSelect(item.lan, "confirm")
                }
            }
        }
        // The adapter starts on the empty languageList; initListeners adds all the rows
        // afterwards.
        mAdapter = LanguageAdapter(languageList)
    }

    override fun init() {
        first = intent.getBooleanExtra("first", false)
        // Runs the same switch as the confirm button, but passes showNotification true and reports
        // "clickads" instead of "confirm".
        adHelper.setOnAdDismissCallback {
            for (item in mAdapter.data) {
                if (item.select) {
                    switchLanguage(item, true)
                    AnalyticsReporter.reportLanguageSelect(item.lan, "clickads")
                }
            }
        }
    }

    private fun switchLanguage(item: LanguageBean, showNotification: Boolean) {
        // Records the first-start time only while the stored value is still 0, so later switches
        // keep the original time.
        if (PreferenceStore.getFirstStartTime() == 0L) {
            PreferenceStore.setPreference(System.currentTimeMillis(), "FIRST_START_TIME")
            Logger.debug("setFirstTime ConstPreference.FIRST_START_TIME ")
        }

        Logger.info("item " + item.lan)
        val locale = Locale(item.lan)
        LanguageManager.currentLocale = locale
        // The language and country are saved under "language_setting", so the choice lasts after
        // this process ends.
        getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            .edit()
            .putString("key_language", locale.language)
            .putString("key_country", locale.country)
            .apply()

        // Resources and the default locale are updated only when LocaleUtil reports a locale
        // different from the chosen one; otherwise localeChanged is false.
        val localeChanged = if (LocaleUtil.getLocale(this) != locale) {
            LocaleUtil.getLocale(this)
            val resources: Resources = getResources()
            val config: Configuration = resources.getConfiguration()
            LocaleUtil.requestLocale(config, locale)
            resources.updateConfiguration(config, resources.displayMetrics)

            val rContext: Context = MyApplication.getInstance()
            // Also updates the application's resources when it is a different object from this
            // activity, so application-scoped lookups see the new locale.
            if (this !== rContext) {
                val rResources: Resources = rContext.resources
                val rConfig: Configuration = rResources.configuration
                LocaleUtil.requestLocale(rConfig, locale)
                rResources.updateConfiguration(rConfig, rResources.displayMetrics)
            }

            val newConfig = getResources().configuration
            // From API 24 the whole LocaleList becomes the default; older versions set the single
            // Locale instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.setDefault(newConfig.locales)
            } else {
                @Suppress("DEPRECATION")
                Locale.setDefault(newConfig.locale)
            }
            true
        } else {
            false
        }

        Logger.info("showNotication $showNotification")
        // Every branch starts MainActivity with the "showNotication" extra and finishes this
        // screen. Only when the locale changed are tracked activities whose key contains
        // "MainActivity" finished first, so none keeps the old language.
        if (localeChanged) {
            for (entry in ActivityTracker.activityMap) {
                if (entry.key.contains("MainActivity")) {
                    val activity = ActivityTracker.activityMap[entry.key]
                    activity?.finish()
                }
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showNotication", showNotification)
            Logger.info("showNotication openActivity")
            this.startActivity(intent)
            finish()
        } else if (first) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showNotication", showNotification)
            Logger.info("showNotication openActivity")
            this.startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showNotication", showNotification)
            Logger.info("showNotication openActivity")
            this.startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the native ad that adHelper holds once the activity is destroyed.
        adHelper.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Shows the native ad in flAdContainer only when the "SHOW_NATIVE_NORMAL_AD" switch allows
        // it; either way it reports whether an ad was shown.
        if (AdManager.getInstance().checkShowAdSwitch(this, "SHOW_NATIVE_NORMAL_AD", null)) {
            adHelper.show(this, binding.flAdContainer)
            AnalyticsReporter.reportLanguageShow(language, true)
        } else {
            AnalyticsReporter.reportLanguageShow(language, false)
        }
    }

    companion object Starter {
        /**
         * Opens PrivacyActivity while the privacy flag is false and LanguageActivity otherwise,
         * passing "first" to whichever screen opens.
         */
        fun start(act: LaunchActivity, first: Boolean) {
            // Until the privacy agreement is accepted, the start shows it first; agreeing opens this screen.
            val agreed = PreferenceStore.getPreference(false, "AGREE_PRIVACY_AGREEMENT") as Boolean
            val intent = Intent(act, if (agreed) LanguageActivity::class.java else PrivacyActivity::class.java)
            intent.putExtra("first", first)
            act.startActivity(intent)
        }
    }
}
