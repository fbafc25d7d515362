/*
 * Shows a refreshable news list for one data source, with native feed ads placed through an
 * AdLoader that also serves as the list adapter. newInstance packs the source and an optional ad
 * key into the arguments, and initView reads them back and starts the first request. initData
 * wires the swipe-refresh, load-more and error-retry handlers, and initListeners subscribes to two
 * view-model streams. Each request pauses the source's current session, hides the error view,
 * shows the spinner and launches LoadNewsContinuation on the view model.
 */
package app.feed.refresh

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.model.KeyValuePair
import app.cache2.ThemeUtils
import app.connection.AdLoader
import app.news.R
import app.news.ad.NativeFeedAdHelper
import app.news.databinding.impl.NewsSingleBinding
import app.ui.base.vm.BaseVmFragment

/**
 * 分类新闻碎片类
 */
class NewsSingleFragment :
    ApkCleanupState() {
    /**
     * 数据源
     */
    // source: the field of ApkCleanupState that the list's listeners read

    /**
     * 广告
     */
    var adKey: KeyValuePair? get() = keyValue; set(value) { keyValue = value }

    /**
     * Built on first access, so it needs an attached activity and captures whatever source holds
     * at that moment.
     */
    val adLoader: AdLoader by lazy {
        AdLoader().apply {
            NativeFeedAdHelper.attachSlot(requireActivity(), this, source)
            NativeFeedAdHelper.prepareSession(requireActivity(), this, viewModel.resolveSource(source))
        }
    }

    override fun getLayoutId() = R.layout.news_fragment_news_single

    companion object {

        /**
         * 新增页面的实例
         *
         * @param source 当前页面展示的数据源
         */
        fun newInstance(source: String, ad: KeyValuePair?): NewsSingleFragment {
            val bundle = Bundle().apply {
                putString(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 16), source)
                ad?.let { putParcelable(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 19), it) }
            }
            return NewsSingleFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView() {
        // A missing argument or a null value falls back to an empty source string.
        source = arguments?.getString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 184), "") ?: ""
        // The untyped getParcelable is deprecated on newer API levels; the value is null when
        // newInstance got no ad.
        @Suppress("DEPRECATION")
        adKey = arguments?.getParcelable(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 134))
        //请求咨询信息
        requestNews()
    }

    /**
     * 获取本页面的新闻数据
     */
    fun requestNews() {
        // resolveSource may return null, in which case nothing is paused before the new request.
        viewModel.resolveSource(source)?.onPause()
        binding.errorLayout.errorView.visibility = View.GONE
        // A swipe has already turned the spinner on, so it is set only for programmatic calls such
        // as the first load or a retry.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.launch(LoadNewsContinuation(true, viewModel, adKey, null))
    }

    override fun initData() {
        binding.errorLayout.errorView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getPrimaryColor(
                    requireContext()
                )
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // 1 is DividerItemDecoration.VERTICAL, matching the default orientation of the
        // LinearLayoutManager.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        binding.refreshLayout.setOnRefreshListener(FeedRefreshListener(this@NewsSingleFragment))
        binding.refreshLayout.setOnLoadListener(ReloadCallback(this@NewsSingleFragment))
        binding.errorLayout.errorView.setOnClickListener(RetryClickListener(this@NewsSingleFragment))
    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed,
        // even while the fragment lives on.
        viewModel.historyEvents.observe(viewLifecycleOwner, RefreshObserver(this@NewsSingleFragment))
        viewModel.historyUpdates.observe(viewLifecycleOwner, LoadMoreObserver(this@NewsSingleFragment))
    }

    override fun getListAdapter(): AdLoader = adLoader

    override fun reload() = requestNews()

    override fun createViewModel(): NewsSingleViewModel {
        // Scoped to this fragment, so the same view model survives configuration changes.
        return ViewModelProvider(this, NewsSingleViewModelFactory())[NewsSingleViewModel::class.java]
    }

}
