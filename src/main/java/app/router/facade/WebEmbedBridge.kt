package app.router.facade

import android.content.Context
import android.webkit.WebView
import ooOOOOo0.oO0OoOo0.o00ooOO_2

interface WebEmbedBridge {
    fun attach(context: Context, callback: o00ooOO_2, webView: WebView)
    fun loadUrl(webView: WebView, url: String)
}
