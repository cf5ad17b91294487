/*
 * Shows a fixed agreement web page in a WebView, under a title bar whose back action closes the
 * activity. initData configures the WebView and loads the page, while init turns on remote WebView
 * debugging only for debuggable builds.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.pm.ApplicationInfo
import android.webkit.WebView
import app.binding.ActivityAgreementBinding
import app.core.Logger
import app.listeners.TitleChromeClient
import com.alnelia.watools.BaseActivity

class AgreementActivity: BaseActivity<ActivityAgreementBinding>() {

    val privacyPolicyUrl="https://docs.example/agreement"

    override fun initData() {
        // Masking applicationInfo.flags with FLAG_DEBUGGABLE gives non-zero only for debuggable
        // builds, so content debugging stays off in release builds.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.settings.setUseWideViewPort(true)
        binding.webView.settings.setLoadWithOverviewMode(true)
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.settings.setDomStorageEnabled(true)
        binding.webView.requestFocus()
        binding.webView.webChromeClient =TitleChromeClient(this)

        // Every setting, including this desktop user agent, is applied before loadUrl so the first
        // request already uses it.
        binding.webView.settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"
        binding.webView.loadUrl(privacyPolicyUrl)

        Logger.info("url "+privacyPolicyUrl)
    }

    override fun initViews() {
        binding.titleBar.setBackClickListener {
            finish()
        }
    }

    override fun init() {
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

}
