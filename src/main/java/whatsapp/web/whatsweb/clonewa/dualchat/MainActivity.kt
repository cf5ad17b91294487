/*
 * Builds the home screen. initViews attaches a click handler to every tile and menu entry, and an
 * int given to each handler class picks its branch. initListeners shows at most one start-up
 * prompt. The pro badge follows the stored VIP flag and is refreshed on each resume and on each
 * purchase event.
 */
package whatsapp.web.whatsweb.clonewa.dualchat

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.admob.ui.ActionClickHandler
import app.admob.ui.DialogClickHandler
import app.admob.ui.MenuClickHandler
import app.click.ActionClickListener
import app.click.ActionClickListener2
import app.click.AgreementClickListener
import app.click.BatteryOptimizationCallback
import app.click.DialogActionClickListener
import app.click.DialogShowClickListener
import app.click.FeatureOpenClickListener
import app.click.MiscClickListener
import app.click.NotificationDialogClickListener
import app.click.ToolbarClickListener
import app.core.DateFormats
import app.core.Logger
import app.core.PermissionChecker
import app.core.PreferenceStore
import app.dialog.RateUsDialogFragment
import app.dialog2.OnClickDispatcher
import binding.MainBinding
import com.alnelia.watools.BaseActivity
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequest

/**
 * Home: a tile per feature and a drawer menu, each joined to its click branch.
 */
class MainActivity : BaseActivity<MainBinding>() {
    /** The activity that the permission requests run on. */
    var self: MainActivity? = null

    /**
     * Read from PreferenceStore on every access and false when nothing is stored, so refreshPro
     * always sees the current value.
     */
    val isVipMember: Boolean
        get() = PreferenceStore.getPreference(false, "MEMBER_VIP") as Boolean

    /** Opens the web client; back from it, home asks for a rating at most once a day. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A missing timestamp reads as 0.
        val lastShown = PreferenceStore.getPreference(0L, "LAST_SHOW_RATEUS_TIME") as Long
        if (DateFormats.isDurationOverHours(24, lastShown, System.currentTimeMillis())) {
            showRateUs()
        }
    }

    override fun init() {
        self = this
        // Logs the launching intent's REQUEST_CODE, or -1 when that extra is absent.
        Logger.info("REQUEST_CODE " + intent.getIntExtra("REQUEST_CODE", -1))
    }

    override fun initViews() {
        // The same class appears with different ints and different classes with the same int; the
        // int picks the branch inside each class, so both matter when rewiring a view.
        binding.ivMenu.setOnClickListener(ActionClickListener(this, 0))
        // ivPro and menuPro share MenuClickHandler branch 1, so both do the same thing.
        binding.ivPro.setOnClickListener(MenuClickHandler(this, 1))
        binding.homeWeb.setOnClickListener(ToolbarClickListener(this, 0))
        binding.homeDirect.setOnClickListener(DialogActionClickListener(this, 0))
        binding.homeRepeater.setOnClickListener(FeatureOpenClickListener(this, 0))
        binding.homeStatus.setOnClickListener(DialogShowClickListener(this, 0))
        binding.homeDelete.setOnClickListener(ActionClickListener2(this, 0))
        binding.homeWatched.setOnClickListener(DialogClickHandler(this, 2))
        binding.homePrivate.setOnClickListener(ActionClickHandler(this, 2))
        binding.menuPro.setOnClickListener(MenuClickHandler(this, 1))
        binding.menuLanguage.setOnClickListener(OnClickDispatcher(this, 1))
        binding.menuPrivacy.setOnClickListener(AgreementClickListener(this, 0))
        binding.menuReward.setOnClickListener(MiscClickListener(this, 0))
        // This menu entry shows the rate-us dialog directly, without the 24-hour check applied
        // when returning from the web client.
        binding.menuRate.setOnClickListener { showRateUs() }
        binding.menuExit.setOnClickListener { finish() }
    }

    override fun initListeners() {
        // After a language is chosen, home offers notifications when they are off; otherwise it asks
        // for the battery-optimization exemption until that is granted.
        if (intent.getBooleanExtra("showNotication", false) && PermissionChecker.needsNotificationPermission()) {
            // A null negative listener still lets Cancel dismiss the dialog.
            AlertDialog.Builder(this)
                .setMessage(R.string.notification_allow_tip)
                .setPositiveButton(R.string.allow, NotificationDialogClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else if (!(PreferenceStore.getPreference(false, "BATTERY_OPTIMIZATION") as Boolean)) {
            // This permission is special, so PermissionRequest skips the runtime dialog and opens
            // the ignore-optimizations settings screen; if the app is already exempt, the callback
            // gets onGranted with allGranted true at once.
            PermissionRequest(this)
                .permission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                .request(BatteryOptimizationCallback(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here catches a purchase made while another screen was in front.
        refreshPro()
    }

    /**
     * EventBus delivers this on the main thread, which refreshPro needs because it changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyEvent(event: BuyEvent) {
        refreshPro()
    }

    private fun showRateUs() {
        val dialog = RateUsDialogFragment()
        // Five stars go on to the store through the rating branch of ToolbarClickListener.
        dialog.onRating = { ToolbarClickListener(dialog, 3).onClick(binding.root) }
        dialog.show(supportFragmentManager, "rate_us")
    }

    private fun refreshPro() {
        // GONE rather than INVISIBLE, so for VIP members the badge also gives up its space.
        binding.ivPro.visibility = if (isVipMember) View.GONE else View.VISIBLE
    }
}
