/*
 * Shows one hot word's news and pages through it with the view model. onViewCreated copies the two
 * arguments into viewModel, wires the close, retry, pull-to-refresh and end-of-list triggers, and
 * then calls reload. Results return through refreshResult and loadMoreResult to show, which
 * replaces or extends items. HotNewsAdapter reads that same list and draws AdSlot2 entries as
 * tappable titles and NamedEntry entries as banner containers.
 */
package app.feed.news.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.loader.view.BannerLoader
import app.ads.model.AdSlot2
import app.ads.nativead.container.HostFactory
import app.media.model2.Result
import app.media.model2.ValueConsumer
import app.net.response.NamedEntry
import app.news.R
import app.news.databinding.impl.FragmentHotNewsBinding
import app.web.WebViewActivity
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * The news of one hot word (FragmentHostActivity opens it from the hot-news widget's list): pull
 * to refresh, the next page at the list's end, an ad row between pages, a tap opens the article.
 */
class FragmentBinding : Fragment() {
    companion object Tag {
        @JvmField
        val TAG: Tag = this
    }

    lateinit var binding: FragmentHotNewsBinding

    /**
     * It is made on first use with HotNewsViewModelFactory and is kept by this fragment's
     * ViewModelStore, so it outlives a rebuilt view.
     */
    val viewModel: FragmentMainScrollPartBinding by lazy {
        ViewModelProvider(this, HotNewsViewModelFactory())[FragmentMainScrollPartBinding::class.java]
    }

    /**
     * These are the rows the adapter draws, in order: AdSlot2 news and NamedEntry ads mixed as
     * mergeAds returns them. Only show changes this list.
     */
    private val items = mutableListOf<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotNewsBinding(null, inflater.inflate(R.layout.news_fragment_hot_news, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys FragmentHostActivity puts the type and the hot word under.
        viewModel.mode = arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 0)) ?: ""
        viewModel.listener = arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 81)) ?: ""
        binding.closeButton.setOnClickListener(CloseClickListener2(this))
        binding.errorView.setOnClickListener(ReloadClickListener(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = HotNewsAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and a false canScrollVertically(1) means
                // the last row is in view, so the next page is requested with refresh set to
                // false.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadHotNews(false)
            }
        })
        viewModel.refreshResult.observe(viewLifecycleOwner) { show(it, true) }
        viewModel.loadMoreResult.observe(viewLifecycleOwner) { show(it, false) }
        reload()
    }

    fun reload() {
        binding.errorView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        viewModel.loadHotNews(true)
    }

    private fun show(result: Result<List<AdSlot2>>, refresh: Boolean) {
        binding.refreshLayout.isRefreshing = false
        val news = result.data
        // A failed or empty result changes nothing here, so on a failed pull-to-refresh the rows
        // already shown stay.
        if (result.isSuccess && !news.isNullOrEmpty()) {
            if (refresh) items.clear()
            items.addAll(viewModel.mergeAds(refresh, news))
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // For example, a failed first load leaves 0 items and shows the error view, while a failed
        // next page after 20 items keeps the view hidden.
        binding.errorView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** News rows (a title that opens the article) and ad rows (the ad loads into the row). */
    inner class HotNewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = if (items[position] is NamedEntry) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 1) FrameLayout(parent.context)
            else LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (item is NamedEntry) {
                val row = holder.itemView as FrameLayout
                // A rebound ad row first closes the request the entry already holds, so each entry
                // keeps a single live request. The new request is tied to the view's lifecycle,
                // and its callback ignores the value.
                item.pageInfo?.close()
                item.pageInfo = BannerLoader.instance.createRequest(
                    item.name, HostFactory.create(row), viewLifecycleOwner, item.primaryFactory, callback = ValueConsumer { }
                )
            } else if (item is AdSlot2) {
                (holder.itemView as TextView).text = item.slotName
                // The row's view is the TextView root of simple_list_item_1. A tap passes slotName
                // and adUnit to WebViewActivity, with an empty string in place of either one when
                // it is null.
                holder.itemView.setOnClickListener {
                    WebViewActivity.startActivity(it.context, item.slotName ?: "", item.adUnit ?: "", 0, null)
                }
            }
        }
    }
}
