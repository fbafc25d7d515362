/*
 * Contract for attaching a WebView to a context and lifecycle owner, then loading URLs into it.
 */
package app.router.facade

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebEmbedBridge {
    fun attach(context: Context, callback: LifecycleOwner, webView: WebView)
    fun loadUrl(webView: WebView, url: String)
}
