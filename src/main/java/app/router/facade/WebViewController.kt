/*
 * Holds the state and setup for an embedded WebView screen. configureWebView applies the settings,
 * installs a chrome client that reports progress, runs optional JavaScript once a page finishes
 * and opens a file chooser, then picks one of two page clients that decide which URLs the WebView
 * may load. Page URL, progress and loading state are LiveData that the clients and callers post
 * to. The page URL must be set with updatePageUrl and posted before loadInitialUrl can load it.
 */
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
import app.media.model2.ValueConsumer as Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.strings.StringCipher

class WebViewController : ViewModel() {

    /**
     * Set by onShowFileChooser to hold the chooser's callback; nothing in this class invokes or
     * clears it.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to startActivityForResult (0x9001 is 36865), so a result handler can match the
     * chooser's result.
     */
    val requestCode = 0x9001

    val loadingState  = MutableLiveData<StateValue<Boolean>>(StateValue.Value(true))
    val progress      = MutableLiveData<StateValue<Int>>(StateValue.Pair(StringCipher.decode(byteArrayOf(), 198), null))
    val pageUrl       = MutableLiveData<StateValue<String>>(StateValue.Pair(StringDecoder.decode(byteArrayOf(), 132), null))
    /**
     * These two values are the same ones HttpSchemeFilter compares against.
     */
    val allowedSchemes = listOf(StringDecoder.decode(byteArrayOf(), 217), StringCipher.decode(byteArrayOf(), 176))

    fun loadInitialUrl(webView: WebView) {
        // On API 26 and above, the error flag is reset on a PageLoadClient before a new load;
        // other client types are left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? PageLoadClient)?.hasError = 0
        }
        (pageUrl.getValue()?.value ?: return).let { webView.loadUrl(it) }
    }

    /**
     * postValue applies the new URL later on the main thread, so an immediate loadInitialUrl may
     * still read the previous value.
     */
    fun updatePageUrl(url: String) {
        pageUrl.postValue(StateValue.Value(url))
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

        // Each time progress reaches 100, the optional JavaScript is evaluated again.
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // For example, 42 posts Progress(42), while 100 posts Value(100) and may run the
                // script.
                if (newProgress == 100) {
                    progress.postValue(StateValue.Value(100))
                    if (!loadJsOnComplete.isNullOrEmpty()) {
                        // Text that already has the expected prefix is run as given; anything else
                        // is rebuilt through decodeConcat first.
                        val js = if (loadJsOnComplete.startsWith(StringDecoder.decode(byteArrayOf(), 241))) loadJsOnComplete
                                 else SpanHelper.decodeConcat(byteArrayOf(), 251, StringBuilder(), loadJsOnComplete)
                        webView.evaluateJavascript(js, ResultLogger<String>(this@WebViewController))
                    }
                } else {
                    progress.postValue(StateValue.Progress(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                fileCallback = callback
                // Throws if the view, its context or the found activity is null.
                val host = ContextUtils.findActivity(webView!!.context!!, null, 1)!!
                val pickIntent = android.content.Intent(StringCipher.decode(byteArrayOf(), 12))
                pickIntent.apply {
                    addCategory(StringDecoder.decode(byteArrayOf(), 39))
                    type = StringDecoder.decode(byteArrayOf(), 99)
                }
                // Both branches return true, so the WebView always treats the request as handled;
                // a failed launch only shows a toast.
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

        // The flag decides which client applies: the scheme whitelist or filtering through
        // UriOpener.
        webView.webViewClient = if (enableUrlFiltering)
            UrlFilterWebViewClient(bridge)
        else
            PageStateClient(bridge)
    }

    inner class PageStateClient : app.router.facade.PageLoadClient {
        constructor(bridge: WebEmbedBridge?) : super(bridge)
        override fun onPageLoaded(view: WebView?, url: String?, isError: Boolean) {
            // An error posts a Pair carrying a message and true; success posts Value(true).
            if (isError) {
                loadingState.postValue(StateValue.Pair(StringCipher.decode(byteArrayOf(), 191), true))
            } else {
                loadingState.postValue(StateValue.Value(true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true stops the WebView from loading; a URL with no scheme returns false
            // and loads normally.
            if (view == null || url == null) return true
            val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault()) ?: return false
            // The scheme is lowercased before the lookup, so "FTP" and "ftp" match the same way.
            return scheme !in allowedSchemes
        }
    }

    inner class UrlFilterWebViewClient : app.router.facade.PageLoadClient {
        val schemeFilter  = HttpSchemeFilter()
        val schemeChecker = UriOpener(schemeFilter)

        constructor(bridge: WebEmbedBridge?) : super(bridge)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // The filter is shared across calls, so its flag is reset to keep a previous URL's
            // result from carrying over.
            schemeFilter.isHttpScheme = false
            // The load goes to the base client only when openUri does not return RESULT_CANCELED
            // and the filter flagged the scheme; every other case returns true.
            if (schemeChecker.openUri(url) != Activity.RESULT_CANCELED && schemeFilter.isHttpScheme) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }

        inner class HttpSchemeFilter : Consumer<Uri?> {
            var isHttpScheme = false

            override fun accept(param: Uri?) {
                // A null URI, or a null scheme, leaves the flag false.
                val uri = param as Uri?
                isHttpScheme = uri != null && (
                    uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 217), ignoreCase = true) ||
                    uri.scheme.equals(StringCipher.decode(byteArrayOf(), 176), ignoreCase = true))
            }
        }
    }
}
