/*
 * Delegate for the media video ad template. It inflates news_ad_tmpl_media_video into a holder
 * bound through VideoAdBinding that exposes a container, a title and an image.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.ValueConsumer
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.VideoAdBinding
import app.schema.registry.Descriptor
import app.ui.card.TaggedValue

class NewsAdMediaVideoDelegate(
    val dataSource: ValueConsumer<TaggedValue<Descriptor>>,
) : NewsAdBaseDelegate() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching, because RecyclerView adds the row to parent itself.
        val root = inflater.inflate(NewsLayouts.news_ad_tmpl_media_video, parent, false)
        return MediaVideoViewHolder(root)
    }

    /**
     * Leaves getDescription at its null default, so views holds three entries: container, title
     * and image.
     */
    inner class MediaVideoViewHolder(view: View) : BaseViewHolder2<VideoAdBinding>(view) {
        override fun getContainer(): ViewGroup? = binding.clRoot
        override fun getTitle(): TextView? = binding.tvTitle
        override fun getImage(): ImageView? = binding.ivImage
    }
}
