/*
 * Shows an about screen. onActivityCreated logs, sets the activity title, builds a fixed list of
 * four AboutItem rows and, when the update channel read from an asset maps to a non-empty name,
 * adds a separate channel row bound directly to the layout. The rows flow through AboutAdapter,
 * whose AboutViewHolder binds each AboutItem to one item layout and runs the item's Runnable when
 * the row container is tapped. Later calls cast the binding from createBinding back to
 * OpenFragmentAboutBinding, so createBinding must run first.
 */
package app.feedback.mail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.logging.AppLogger
import app.platform.core.info.AppVersion
import app.props.console.ConsoleEntryTask
import app.activity.ActivityTracker
import app.base.core.ui.common.adapter.BaseListAdapter
import app.base.core.ui.common.adapter.BindingViewHolder
import app.base.fragment.BaseBindingFragment
import app.open.main.channel.UpdateChannel
import app.lifecycle.support.AssetReader
import app.open.main.databinding.OpenFragmentAboutBinding
import app.open.main.databinding.OpenItemAboutOpt2Binding
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import unnamed.AppFeedbackContinuation

/**
 * Registered under this path so ARouter can look it up by path rather than by class.
 */
@Route(path = "/open/fragment/about")
//关于
class AboutFragment: BaseBindingFragment<ViewDataBinding>() {

    companion object {
        const val TYPE_HEADER = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Stored in the inherited binding field as well as returned. The later requireBinding()
        // casts depend on this being the OpenFragmentAboutBinding type.
        binding = OpenFragmentAboutBinding.inflate(inflater, container, false)
        return binding
    }

    inner class AboutAdapter(
        context: Context
    ): BaseListAdapter<AboutItem>(context) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The unchecked cast holds because onCreateViewHolder only creates AboutViewHolder. A
            // null item is skipped, so the holder keeps showing what it last bound.
            val viewHolder = holder as BindingViewHolder<AboutItem>
            val item = itemList.items[position]
            if (item != null) {
                viewHolder.bind(item, position)
            }
        }

        /**
         * Returns the item's type field, which is 1 or 2 for the rows built here. It does not
         * change the layout, because onCreateViewHolder ignores viewType.
         */
        override fun getItemViewType(position: Int): Int {
            return itemList.items[position].type
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return AboutViewHolder(
                OpenItemAboutOpt2Binding.inflate(
                    inflater,
                    parent, false
                )
            )
        }
    }

    inner class AboutViewHolder(
        binding: OpenItemAboutOpt2Binding
    ): BindingViewHolder<AboutItem>(binding), View.OnClickListener {

        /**
         * The listener is set again on every bind. onClick reads the item back from the binding,
         * so a recycled holder runs the action of the item it holds now. executePendingBindings
         * applies the item right away instead of on the next frame.
         */
        override fun bind(item: AboutItem, position: Int) {
            (dataBinding as OpenItemAboutOpt2Binding).itemContainer.setOnClickListener(this)
            (dataBinding as OpenItemAboutOpt2Binding).setItem(item)
            (dataBinding as OpenItemAboutOpt2Binding).executePendingBindings()
        }

        /**
         * Does nothing when no item is bound or when the item's action is null.
         */
        override fun onClick(v: View?) {
            (dataBinding as OpenItemAboutOpt2Binding).item?.action?.run()
        }
    }

    /**
     * The constructor's action seeds a mutable, nullable property, so it can be cleared or
     * replaced later. subtitle starts empty and is filled in after construction.
     */
    class AboutItem(
        val itemId: Int, val title: CharSequence, val type: Int, action: Runnable
    ) {
        var subtitle: String = ""
        var action: Runnable? = action

        override fun equals(other: Any?): Boolean {
            // Equality uses only itemId, title and type. Two rows that differ only in subtitle or
            // action compare equal.
            return this === other || (other is AboutItem && itemId == other.itemId && title == other.title && type == other.type)
        }

        override fun hashCode(): Int {
            // Matches equals. For itemId 1, type 1 and title hash h, the result is 31*(31+h)+1 =
            // 962+31h, wrapping on Int overflow.
            var result = itemId
            result = 31 * result + title.hashCode()
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            // Joins itemId, title and type with decoded separators, then passes the builder to
            // SpanHelper.finish to produce the returned text.
            val builder = StringBuilder()
                .append(OOOO0o.oO00oOO0(byteArrayOf(), 232)).append(itemId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 35)).append(title)
                .append(ByteStringDecoder.decode(byteArrayOf(), 9)).append(type)
            return SpanHelper.finish(byteArrayOf(120), 81, builder)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.info(ByteStringDecoder.decode(byteArrayOf(), 95))
        activity?.title = ByteStringDecoder.decode(byteArrayOf(), 191)
        // Ids 0 to 3 go into the list. Id 4 is used for the channel row, which is bound separately
        // instead of being added here. Only the first row gets a subtitle: the character 'v'
        // followed by the version name.
        val items = arrayListOf(
            AboutItem(0, ByteStringDecoder.decode(byteArrayOf(), 96), 2, ConsoleEntryTask(requireActivity()))
                .also { it.subtitle = SpanHelper.startWith('v').append(AppVersion.versionName).toString() },
            AboutItem(1, OOOO0o.oO00oOO0(byteArrayOf(), 145), 1, AppFeedbackContinuation.FIRST_ENTRY_ACTION),
            AboutItem(2, ByteStringDecoder.decode(byteArrayOf(), 239), 1, AppFeedbackContinuation.SECOND_ENTRY_ACTION),
            AboutItem(3, OOOO0o.oO00oOO0(byteArrayOf(), 143), 1, AboutEntryAction(this))
        )
        val updateChannel = AssetReader.instance.getString(ByteStringDecoder.decode(byteArrayOf(), 117))
        // A value that does not parse as an Int, such as "abc", falls back to 1. Any code that
        // matches none of the listed channels takes the else branch.
        val channelName = when (updateChannel.toIntOrNull() ?: 1) {
            UpdateChannel.CHANNEL_FDROID.code -> OOOO0o.oO00oOO0(byteArrayOf(), 38)
            UpdateChannel.CHANNEL_GOOGLE_PLAY.code -> OOOO0o.oO00oOO0(byteArrayOf(), 107)
            UpdateChannel.CHANNEL_TENCENT.code -> ByteStringDecoder.decode(byteArrayOf(), 232)
            UpdateChannel.CHANNEL_HUAWEI.code -> OOOO0o.oO00oOO0(byteArrayOf(), 255)
            UpdateChannel.CHANNEL_OPPO.code -> ByteStringDecoder.decode(byteArrayOf(), 32)
            UpdateChannel.CHANNEL_MI.code -> OOOO0o.oO00oOO0(byteArrayOf(), 137)
            UpdateChannel.CHANNEL_MEIZU.code -> OOOO0o.oO00oOO0(byteArrayOf(), 77)
            UpdateChannel.CHANNEL_VIVO.code -> OOOO0o.oO00oOO0(byteArrayOf(), 97)
            UpdateChannel.CHANNEL_BAIDU.code -> OOOO0o.oO00oOO0(byteArrayOf(), 39)
            UpdateChannel.CHANNEL_360.code -> OOOO0o.oO00oOO0(byteArrayOf(), 57)
            else -> ByteStringDecoder.decode(byteArrayOf(), 166)
        }
        // When the name is empty, the channel row is never set on the binding.
        if (channelName.isNotEmpty()) {
            val channelItem = AboutItem(4, OOOO0o.oO00oOO0(byteArrayOf(), 27), 2, AppFeedbackContinuation.CHANNEL_ENTRY_ACTION)
                .also { it.subtitle = channelName }
            (requireBinding() as OpenFragmentAboutBinding).setChannelItem(channelItem)
        }

        // Orientation 1 is vertical and not reversed. The layout manager and adapter are attached
        // before replaceAll, so the items fill an adapter that is already on the RecyclerView.
        val mAdapter = AboutAdapter(requireContext())
        // throws if the fragment is no longer attached
        requireContext()
        (requireBinding() as OpenFragmentAboutBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        (requireBinding() as OpenFragmentAboutBinding).recyclerView.adapter = mAdapter
        mAdapter.itemList.replaceAll(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Objects.requireNonNull(ActivityTracker.getInstance())
    }

    /**
     * Left empty because all view setup happens in onActivityCreated.
     */
    override fun initView() {
    }


}
