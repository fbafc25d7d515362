package app.ui.browser.web

import android.webkit.WebView
import app.ui.base.BaseViewModel
import app.strings.StringCipher
import ooOOOOo0.oO0OoOo0.ooo00000

class WebPageViewModel(
) : BaseViewModel() {
    companion object {
        const val INITIAL_STATE = 0

        init {
            StringCipher.decrypt(byteArrayOf(), 100)
        }
    }
    var currentUrl: String? = null
    val pageTitle = ooo00000<String>()
    val loading = ooo00000<Boolean>()
    val progress = ooo00000<Int>()
    val pageReady = ooo00000<Boolean>()

    fun openUrl(view : WebView, url : String) {
        view.loadUrl(url)
    }
}
