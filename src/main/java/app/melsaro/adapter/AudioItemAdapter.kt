package app.melsaro.adapter

import android.widget.TextView
import app.melsaro.R
import app.model3.NotifyStyle
import app.widget.recycler.adapter.base.QuickListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The smart volume screen's preset levels: each shows its title and subtitle. */
class AudioItemAdapter : QuickListAdapter<NotifyStyle, BaseViewHolder>(R.layout.audio_adapter_item) {

    override fun convert(holder: BaseViewHolder, item: NotifyStyle) {
        holder.itemView.findViewById<TextView>(R.id.audio_item_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.audio_item_subtitle).text = item.subtitle
    }
}
