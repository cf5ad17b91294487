/*
 * Handles web view downloads in two ways. A blob URL is only readable inside the page, so a script
 * fetches it there and sends the bytes back through the page's WhatsView bridge. Any other URL
 * goes to an ACTION_VIEW intent, and if no app accepts it, it is only logged.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.URLUtil
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * A blob (what the web client hands out) is read by the page and passed to the bridge's download as base64;
 * any other URL goes to an app that can open it.
 */
class WebDownloadListener(private val activity: WhatsWebActivity) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.startsWith("blob:")) {
            // The guessed name loses its extension, so "IMG_1.jpg" becomes "IMG_1"; the script
            // later adds an extension taken from the blob's MIME type.
            val name = URLUtil.guessFileName(url, contentDisposition, mimetype).substringBeforeLast('.')
            // The script runs asynchronously and its return value is ignored; the actual result
            // arrives later through the bridge call.
            activity.webView?.evaluateJavascript(blobScript(url, name), NullJsResultCallback())
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * reader.result is a data URL, so the text after the comma is the base64 payload. A blob with
     * no type counts as application/octet-stream. "image/png;x" gives ".png", and a type without a
     * slash gives ".bin".
     */
    private fun blobScript(url: String, name: String) = """
        (function() {
            var xhr = new XMLHttpRequest();
            xhr.open('GET', '$url', true);
            xhr.responseType = 'blob';
            xhr.onload = function() {
                var blob = xhr.response, reader = new FileReader();
                reader.onloadend = function() {
                    var type = blob.type || 'application/octet-stream';
                    var sub = type.split('/')[1] || 'bin';
                    WhatsView.download(reader.result.split(',')[1], type, '.' + sub.split(';')[0], '$name');
                };
                reader.readAsDataURL(blob);
            };
            xhr.send();
        })();
    """.trimIndent()
}
