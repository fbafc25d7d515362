/*
 * Forwards each WebView load-progress update, from 0 to 100, into the view model's progress
 * LiveData.
 */
package app.ui.browser.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebProgressClient(private val viewModel: WebPageViewModel) : WebChromeClient(){
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.setValue(newProgress)
    }
}
