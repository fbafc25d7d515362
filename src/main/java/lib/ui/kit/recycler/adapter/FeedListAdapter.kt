package lib.ui.kit.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ads.loader.view.BannerLoader
import app.ads.model.AdSlot2
import app.ads.model.SlotViews
import app.ads.nativead.container.HostFactory
import app.media.model2.ValueConsumer
import app.net.response.NamedEntry
import app.news.ad.viewholder.NewsAdAdapter
import app.news.ad.viewholder.NewsImage3Factory
import app.news.ad.viewholder.NewsImageDelegate
import app.news.ad.viewholder.NewsTextDelegate
import app.ui.base.vm.BaseBindingAdapter

/**
 * The news list's rows: a news item is drawn by the row holder of its display type (CpuAds: 0 text,
 * 1 one image, 4 three images, 5 the content's ad; others show the title) and hands its views to the
 * item's view binder (which opens its article on a tap); an ad entry's row is the container its ad loads into, for
 * the placement and owner that NativeFeedAdHelper attached.
 */
open class FeedListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<Any>()

    /** The news source (placement) whose rows these are. */
    var placement = ""

    /** The page the ad rows load for; none, no ad loads. */
    var owner: LifecycleOwner? = null

    /** The items, for the rows' Java listeners (ItemSelectListener). */
    fun getItems(): List<Any> = items

    /** The row holders by display type, made for the placement once the first row is. */
    private val binders: Map<Int, BaseBindingAdapter<AdSlot2>> by lazy {
        mapOf(0 to NewsTextDelegate(placement), 1 to NewsImageDelegate(placement), 4 to NewsImage3Factory(placement), 5 to NewsAdAdapter(placement))
            .onEach { it.value.adapter = this }
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is NamedEntry -> 1
        is AdSlot2 -> if (binders.containsKey(item.type)) ROW + item.type else 0
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binders[viewType - ROW]?.let { return it.onCreateViewHolder(LayoutInflater.from(parent.context), parent) }
        val view = if (viewType == 1) FrameLayout(parent.context)
        else LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is NamedEntry) {
            val owner = owner ?: return
            item.pageInfo?.close()
            item.pageInfo = BannerLoader.instance.createRequest(
                item.name, HostFactory.create(holder.itemView as FrameLayout), owner, item.primaryFactory, callback = ValueConsumer { }
            )
        } else if (item is AdSlot2 && holder.itemViewType >= ROW) {
            binders.getValue(holder.itemViewType - ROW).onBindViewHolder(holder, item)
        } else if (item is AdSlot2) {
            (holder.itemView as TextView).text = item.slotName
            item.views?.accept(SlotViews(placement, holder.itemView, listOf(holder.itemView), emptyList()))
        }
    }

    private companion object {
        /** The view types of the row holders: this plus the display type. */
        const val ROW = 100
    }
}
