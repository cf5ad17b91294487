/*
 * Shows which grants a media feature still lacks and guides the user through them: runtime media
 * permissions, a persisted read grant on one fixed document tree, and notification listener
 * access. init reads the feature type from the intent. That type picks the analytics event and the
 * text shown, and later decides which rows gate the allow button. requestStoragePermission asks
 * for the media permissions, then opens the tree picker when PermissionChecker reports the tree
 * missing. The picker result is persisted only on an exact URI match. refreshPermissionState
 * recomputes every row after each result and on every resume.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.text.Html
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.alnelia.watools.BaseActivity

import ads2.AdManager
import app.admob.ui.DialogClickHandler
import app.admob.ui.MenuClickHandler
import app.click.ToolbarClickListener
import app.binding.PermissionBinding
import config.DefaultPickerUri
import contract.OpenDocumentTreeContract
import app.core.AnalyticsReporter
import app.core.Logger
import app.core.PermissionChecker
import permission.PermissionResultCallback
import permission.StoragePermissionRequest
import whatsapp.web.whatsweb.clonewa.dualchat.R

class PermissionActivity : BaseActivity<PermissionBinding>() {
    /**
     * Feature selector read from the "type" extra, with 1 as the default. The shown branches
     * handle 1, 2 and 3. Any other value gets no title, description or event, and falls into the
     * else branch of refreshPermissionState.
     */
    var permissionType = 1

    companion object {
        const val DEFAULT_TYPE_CODE = 0
    }

    override fun initViews() {
        binding.btnAllow.setOnClickListener(DialogClickHandler(this, 3))
        // Result lambda for the tree picker contract. It repeats the match-and-persist logic of
        // the request-code 400 branch in onActivityResult, so a change to the accepted URI has to
        // be made in both places.
        registerForActivityResult(
            OpenDocumentTreeContract()
        ) { result ->

            result?.let { uri ->
                if (uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia")) {
                    // Only an exact string match, percent-encoding included, reaches here. A
                    // folder above or below the expected tree fails the test and shows the toast
                    // instead.
                    contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } else {
                    ToastUtils.showShort(getString(R.string.str_select_state))
                }
                // Runs on both branches, so the status rows reflect the grant, or its absence, as
                // soon as the picker returns.
                refreshPermissionState()
                Logger.debug("value is $uri")
            }
        }
        binding.btnStorageStatus.setOnClickListener(MenuClickHandler(this, 2))
        binding.btnNotificationStatus.setOnClickListener(ToolbarClickListener(this, 1))
        // Only types 2 and 1 set a title. Type 3 keeps whatever text the layout gives it.
        if (permissionType == 2) {
            binding.tvTitle.text = getString(R.string.recower_deleted)
        } else if (permissionType == 1) {
            binding.tvTitle.text = getString(R.string.SAVER_TITLE)
        }
    }

    override fun initListeners() {
    }

    override fun init() {
        permissionType = intent.getIntExtra("type", 1)
        if (permissionType == 1) {
            AnalyticsReporter.reportNormalEvent("Open_StatusSaver")
            val htmlText = getString(R.string.status_save_title_content)
            // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices fall back to the one-argument
            // form.
            val spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlText)
            }
            binding.tvDescription.text = spannedText
        } else if (permissionType == 2) {
            AnalyticsReporter.reportNormalEvent("Open_WhatsDeleted")
        } else if (permissionType == 3) {
            AnalyticsReporter.reportNormalEvent("Open_WhatsClean")
        }
    }

    fun requestStoragePermission() {
        Logger.debug("getStoragePermission")

        val permissionRequest = StoragePermissionRequest(this)

        permissionRequest.addPermission(Manifest.permission.READ_MEDIA_IMAGES)
        permissionRequest.addPermission(Manifest.permission.READ_MEDIA_VIDEO)
        permissionRequest.addPermission(Manifest.permission.READ_MEDIA_AUDIO)

        permissionRequest.request(object : PermissionResultCallback {

            override fun onDenied() {
            }

            // After Q (API 30+), the tree picker opens only when PermissionChecker reports the
            // persisted media tree missing. The status rows are refreshed either way.
            override fun onGranted(permission: ArrayList<String>, fromSettings: Boolean) {
                // Handle the logic for permission granted
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (PermissionChecker.needsStoragePermission(contentResolver)) {
                        openFolderPicker(DefaultPickerUri.DEFAULT_PICKER_URI)
                    }
                }
                refreshPermissionState()
            }
        })
    }

    fun openFolderPicker(pickerInitialUri: Uri) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            Logger.debug("pickerInitialUri  $pickerInitialUri")
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
        }

        // Request code 400 is what onActivityResult matches to persist the tree grant.
        // EXTRA_INITIAL_URI only sets the starting folder, and the user can still pick a different
        // one.
        startActivityForResult(intent, 400)
    }

    fun refreshPermissionState() {
        val checkWhatsApp = PermissionChecker.needsStoragePermission(contentResolver)
        val checkExternalStorage = PermissionChecker.needsMediaPermission()
        val checkPermissionNotifacion = PermissionChecker.needsNotificationListenerPermission(contentResolver)

        // Example: on API 33 with media permissions granted but no persisted tree, checkWhatsApp
        // is true. storageMissing is then true, so the storage row shows and the allow button
        // stays hidden. On API 29 or lower, only the media check counts.
        val storageMissing = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            checkWhatsApp || checkExternalStorage
        } else {
            checkExternalStorage
        }
        Logger.debug(" checkOne $storageMissing  checkPermissionNotifacion $checkPermissionNotifacion  checkWhatsApp $checkWhatsApp")
        binding.btnStorageStatus.visibility = if (storageMissing) View.VISIBLE else View.GONE
        binding.btnNotificationStatus.visibility = if (checkPermissionNotifacion) View.VISIBLE else View.GONE

        // Types 1 and 3 need storage only, so the notification block is hidden. Other types show
        // the allow button only when storage and notification access are both granted. Each row
        // and the allow button are set both ways, so a grant revoked in Settings shows again.
        when (permissionType) {
            1, 3 -> {
                binding.layoutNotification.visibility = View.GONE
                binding.btnAllow.visibility = if (!storageMissing) View.VISIBLE else View.GONE
            }

            else -> {
                binding.btnAllow.visibility =
                    if (!storageMissing && !checkPermissionNotifacion) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker or any other non-OK result skips both branches. The rows are then
        // left until the next onResume.
        if (Activity.RESULT_OK == resultCode && 400 == requestCode) {


            val uri: Uri? = data?.data


            // String?.equals returns false when uri is null. A null result therefore takes the
            // toast branch, and the !! below is reached only with a non-null uri.
            if (uri?.toString()
                    .equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia")
            ) {
                // A persisted grant outlives process restarts. Only the read flag is requested.
                contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } else {
                ToastUtils.showShort(getString(R.string.str_select_state))
            }
            refreshPermissionState()
            Logger.debug("value is $uri")
        } else if (Activity.RESULT_OK == resultCode && 401 == requestCode) {
            refreshPermissionState()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up grants or revocations made in Settings or the picker
        // while this screen was paused.
        refreshPermissionState()
    }

    override fun onBackPressed() {
        // Here the interstitial is requested on every back press. The other screens only request
        // it when ACTIVITY_SHOW_AD is set.
        AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        super.onBackPressed()
    }
}
