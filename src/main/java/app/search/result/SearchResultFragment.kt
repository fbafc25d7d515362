/*
 * Shows search results in a web view. The page comes from the fragment's argument, or else from a
 * pending keyword event on the activity-scoped SearchViewModel. The shared WebViewController sets
 * up the web view and stores the chosen URL before the page is loaded. Toolbar back steps through
 * the page history before leaving, and the web view is stopped and destroyed when the view goes
 * away.
 */
package app.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.ui.base.core.activity.AdHost
import app.base.fragment.BaseBindingFragment
import app.quavilor.feature.board.R
import app.quavilor.feature.board.databinding.SearchResultBinding
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.router.facade.WebViewController
import com.alibaba.android.arouter.facade.annotation.Route
import app.text.StringDecoder

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseBindingFragment<SearchResultBinding>() {

    /**
     * Scoped to the activity, so every fragment of that activity gets this same WebViewController
     * instance.
     */
    private val resultViewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    private val keywordViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * An empty query makes initialLoad fall back to the keyword event.
     */
    private var query: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): SearchResultBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.quavilor__layout_search_result,
            container,
            false,
        )
    }

    fun getViewModel(): WebViewController {
        return resultViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the key is absent from the arguments, the default is an empty string.
        query = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 238), "").toString()
        binding.toolbar.setTitle(ByteStringDecoder.decode(byteArrayOf(), 62))

        initialLoad()
    }

    /**
     * The base retry hook does nothing here; the retry button is wired in initialLoad instead.
     */
    override fun onRetry() = Unit

    private fun initialLoad() {
        getViewModel().configureWebView(binding.webView, "", null, false)
        // A null event result becomes an empty string.
        val editorUrl = keywordViewModel.keywordEvent.getContentIfNotHandled()?.toString().orEmpty()
        // A non-empty argument wins: with query "abc" and keyword "xyz", "abc" is loaded.
        val requestedUrl = if (query.isNotEmpty()) {
            query
        } else {
            editorUrl
        }

        getViewModel().updatePageUrl(requestedUrl)

        binding.retryButton.setOnClickListener {
            getViewModel().loadInitialUrl(binding.webView)
        }

        // An empty URL loads a fixed decoded address; otherwise SpanHelper builds the address from
        // decoded text plus the requested URL.
        binding.webView.loadUrl(
            if (requestedUrl.isEmpty())
                StringDecoder.decode(byteArrayOf(), 160)
            else
                SpanHelper.appendDecoded(byteArrayOf(), 119, StringBuilder(), requestedUrl),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions are swallowed so view teardown always finishes.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (ignore: Exception) {

        }
    }

    override fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Step back through the page history first; leave the screen only when there is none.
            val webView = binding.webView
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                (activity as? AdHost)?.onBack()
            }
        }
    }

    companion object
}
