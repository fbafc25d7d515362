/*
 * Builds a web content page from ContentOptions. newContentFragment stores the url, title and
 * content as arguments. The fragment creates a bare WebView as its content view, initData chooses
 * what to load from those arguments, and onViewReleased destroys the view.
 */
package app.feature.web.page.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.feature.web.page.content.options.ContentOptions
import app.framework.base.kit.fragment.content.ContentFragment

/** A content page for [options]: its url in a web view, or its HTML content when it has no url. */
fun newContentFragment(options: ContentOptions): ContentFragment = WebContentFragment().apply {
    arguments = Bundle().apply {
        putString(WebContentFragment.KEY_URL, options.url)
        putString(WebContentFragment.KEY_TITLE, options.title)
        putString(WebContentFragment.KEY_CONTENT, options.content)
    }
}

class WebContentFragment : ContentFragment() {

    var webView: WebView? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        WebView(inflater.context).also {
            // A plain WebViewClient makes tapped links load inside this view rather than being
            // handed to another app.
            it.webViewClient = WebViewClient()
            webView = it
        }

    override fun initData() {
        val url = arguments?.getString(KEY_URL).orEmpty()
        // An empty url, such as ContentOptions("", "t", "<p>x</p>"), falls to the HTML branch, and
        // a missing argument also reads as empty.
        if (url.isNotEmpty()) {
            webView?.loadUrl(url)
        } else {
            webView?.loadDataWithBaseURL(null, arguments?.getString(KEY_CONTENT).orEmpty(), "text/html", "utf-8", null)
        }
    }

    override fun onViewReleased() {
        // Destroying the view frees its resources, and clearing the field makes any later
        // webView?. call do nothing.
        webView?.destroy()
        webView = null
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
    }
}
