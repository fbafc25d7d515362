package app.router.facade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.core.di.AppComponentHolder.baseAppComponent
import app.common.state.StateValue
import app.uri.dispatch.UriOpener
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.util.context.ContextUtils
import java.util.Locale
import oo0OOoOO.OOOO0o.OOOO0o.o00OoOo0.o00OoOo0_2
import ooOOOOo0.oO0OoOo0.oo0O00Oo
import ooOOOOo0.oO0OoOo0.ooo00000
import app.strings.StringCipher

class WebViewController : oo0O00Oo() {

    var fileCallback: ValueCallback<Array<Uri>>? = null
    val requestCode = 0x9001

    val loadingState  = ooo00000<StateValue<Boolean>>(StateValue.Value(true))
    val progress      = ooo00000<StateValue<Int>>(StateValue.Pair(StringCipher.decode(byteArrayOf(), 198), null))
    val pageUrl       = ooo00000<StateValue<String>>(StateValue.Pair(StringDecoder.decode(byteArrayOf(), 132), null))
    val allowedSchemes = listOf<String>()

    fun loadInitialUrl(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? PageLoadClient)?.hasError = 0
        }
        (pageUrl.o00oo0o0()?.value ?: return).let { webView.loadUrl(it) }
    }

    fun updatePageUrl(url: String) {
        pageUrl.oOoo0o0(StateValue.Value(url))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(
        webView: WebView,
        loadJsOnComplete: String?,
        bridge: WebEmbedBridge?,
        enableUrlFiltering: Boolean
    ) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.setDownloadListener(DownloadStartListener())

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    progress.oOoo0o0(StateValue.Value(100))
                    if (!loadJsOnComplete.isNullOrEmpty()) {
                        val js = if (loadJsOnComplete.startsWith(StringDecoder.decode(byteArrayOf(), 241))) loadJsOnComplete
                                 else SpanHelper.decodeConcat(byteArrayOf(), 251, StringBuilder(), loadJsOnComplete)
                        webView.evaluateJavascript(js, ResultLogger(this@WebViewController))
                    }
                } else {
                    progress.oOoo0o0(StateValue.Progress(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                fileCallback = callback
                val host = ContextUtils.findActivity(webView!!.context!!, null, 1)!!
                val pickIntent = android.content.Intent(StringCipher.decode(byteArrayOf(), 12))
                pickIntent.apply {
                    addCategory(StringDecoder.decode(byteArrayOf(), 39))
                    type = StringDecoder.decode(byteArrayOf(), 99)
                }
                return try {
                    host.startActivityForResult(
                        Intent.createChooser(pickIntent, StringDecoder.decode(byteArrayOf(), 3)),
                        requestCode
                    )
                    true
                } catch (e: Exception) {
                    Toast.makeText(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 135), Toast.LENGTH_SHORT)
                        .show()
                    true
                }
            }
        }

        webView.webViewClient = if (enableUrlFiltering)
            UrlFilterWebViewClient(bridge)
        else
            PageStateClient(bridge)
    }

    inner class PageStateClient : app.router.facade.PageLoadClient {
        constructor(bridge: WebEmbedBridge?) : super(bridge)
        override fun onPageLoaded(view: WebView?, url: String?, isError: Boolean) {
            if (isError) {
                loadingState.oOoo0o0(StateValue.Pair(StringCipher.decode(byteArrayOf(), 191), true))
            } else {
                loadingState.oOoo0o0(StateValue.Value(true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault()) ?: return false
            return scheme !in allowedSchemes
        }
    }

    inner class UrlFilterWebViewClient : app.router.facade.PageLoadClient {
        val schemeFilter  = HttpSchemeFilter()
        val schemeChecker = UriOpener(schemeFilter)

        constructor(bridge: WebEmbedBridge?) : super(bridge)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            schemeFilter.isHttpScheme = false
            if (schemeChecker.openUri(url) != Activity.RESULT_CANCELED && schemeFilter.isHttpScheme) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }

        inner class HttpSchemeFilter : o00OoOo0_2 {
            var isHttpScheme = false

            override fun accept(param: Any?) {
                val uri = param as Uri?
                isHttpScheme = uri != null && (
                    uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 217), ignoreCase = true) ||
                    uri.scheme.equals(StringCipher.decode(byteArrayOf(), 176), ignoreCase = true))
            }
        }
    }
}
