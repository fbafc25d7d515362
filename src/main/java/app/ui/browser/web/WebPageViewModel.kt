/*
 * Holds the state that WebPageClient and WebProgressClient publish for the browser screen as
 * LiveData, plus the last in-place URL. openUrl only asks the given WebView to load a URL.
 */
package app.ui.browser.web

import android.webkit.WebView
import app.ui.base.BaseViewModel
import app.strings.StringCipher
import androidx.lifecycle.MutableLiveData

class WebPageViewModel(
) : BaseViewModel() {
    companion object {
        const val INITIAL_STATE = 0

        init {
            StringCipher.decrypt(byteArrayOf(), 100)
        }
    }
    @JvmField
    var currentUrl: String? = null
    val pageTitle = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val pageReady = MutableLiveData<Boolean>()

    fun openUrl(view : WebView, url : String) {
        view.loadUrl(url)
    }
}
