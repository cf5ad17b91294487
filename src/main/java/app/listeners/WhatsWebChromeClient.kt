/*
 * Connects the page's file and media requests to Android. Both methods leave their pending state
 * on the activity: the chooser callback and the permission request. The activity's result and
 * permission handlers can then complete them later. Camera takes priority: a request that includes
 * video is treated as a camera request even if it also asks for audio.
 */
package app.listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * File uploads go through a picker (request 4011); camera (401) and microphone (402) requests of the page
 * are granted once the app holds the runtime permission.
 */
class WhatsWebChromeClient(private val activity: WhatsWebActivity) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
    ): Boolean {
        // An earlier unanswered chooser is completed with null first, because WebView expects
        // every chooser callback to receive exactly one answer.
        activity.fileChooserCallback?.onReceiveValue(null)
        activity.fileChooserCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        activity.startActivityForResult(intent, 4011)
        // Returning true tells WebView the result will come later through the stored callback.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        activity.pendingPermissionRequest = request
        val camera = PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources
        val permission = if (camera) Manifest.permission.CAMERA else Manifest.permission.RECORD_AUDIO
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // Granting passes every listed resource, so a request for video and audio gets both
            // even though only CAMERA was checked.
            request.grant(request.resources)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), if (camera) 401 else 402)
        }
    }
}
