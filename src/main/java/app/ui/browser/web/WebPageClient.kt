/*
 * Drives the page state in WebPageViewModel from WebView navigation callbacks and decides which
 * links stay inside the WebView. onPageStarted sets loading and pageReady to true, and
 * onPageFinished clears loading and publishes the title. A main-frame error in between turns
 * pageReady false until the next start. Links that match either decoded prefix load in place, and
 * any other link goes to an external activity.
 */
package app.ui.browser.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.StringDecoder
import app.cache2.AppHolder
import app.connection.LabelProvider
import app.log.TagLogger
import app.strings.StringCipher

class WebPageClient(private val viewModel: WebPageViewModel): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        TagLogger.logInfo(
            LabelProvider.instance,
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 130))
        viewModel.loading.setValue(false)
        // The title is read only for a non-null view; otherwise pageTitle keeps its old value.
        if (view != null) {
            viewModel.pageTitle.setValue(view.title)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        TagLogger.logInfo(
            LabelProvider.instance,
            StringCipher.decrypt(byteArrayOf(), 255),
            StringDecoder.decode(byteArrayOf(), 17))
        viewModel.loading.setValue(true)
        viewModel.pageReady.setValue(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // WebResourceError's errorCode and description exist only from API 23, so older devices
        // skip this log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TagLogger.logInfo(
                LabelProvider.instance,
                StringCipher.decrypt(byteArrayOf(), 140),
                StringCipher.decrypt(byteArrayOf(), 50) + error?.errorCode + " " + error?.description
            )
        }
        // Only a main-frame failure marks the page not ready; a failed image or script leaves
        // pageReady as it was.
        if (request?.isForMainFrame == true) {
            viewModel.pageReady.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        TagLogger.logInfo(
            LabelProvider.instance,
            StringDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(byteArrayOf(), 157) + url)
        if (view != null && url != null) {
            if (url.startsWith(StringDecoder.decode(byteArrayOf(), 132))
                || url.startsWith(StringCipher.decrypt(byteArrayOf(), 214))
            ) {
                // currentUrl changes only here, for in-place navigations; openUrl does not set it.
                viewModel.currentUrl = url
                return super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val intent = Intent(
                        StringCipher.decrypt(byteArrayOf(), 91),
                        Uri.parse(url)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppHolder.getContext().startActivity(intent)
                } catch (e: Exception) {  //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    e.printStackTrace()
                }
                // Returning true stops the WebView from loading the link itself, even when no
                // activity could be started.
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
