package app.feed.news.tab

import android.view.View
import androidx.lifecycle.Observer
import app.news.databinding.impl.LoadingBinding
import app.ui.base.vm.binding

/**
 * Hears the DP SDK's start for [page]: once it has answered (started or not), the loading bar goes.
 * The SDK's news widget, which would fill the page, is not rebuilt (see the DP SDK stand-ins).
 */
class NewsTabObserver(private val page: NewsTTFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null) return
        page.binding<LoadingBinding>().progressBar.visibility = View.GONE
    }
}
