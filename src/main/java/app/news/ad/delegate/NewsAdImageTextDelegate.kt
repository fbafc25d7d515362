/*
 * Delegate for the image-and-text ad template. It inflates that layout into a holder whose getters
 * map container, title, image and description to the generated binding's fields, so views holds
 * all four. The inner holder can reach the delegate's dataSource.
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
import app.news.databinding.impl.ImageTextAdBinding
import app.schema.registry.Descriptor
import app.ui.card.TaggedValue

class NewsAdImageTextDelegate(
    val dataSource: ValueConsumer<TaggedValue<Descriptor>>,
) : NewsAdBaseDelegate() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val root = inflater.inflate(NewsLayouts.news_ad_tmpl_image_text, parent, false)
        return ImageTextViewHolder(root)
    }

    /**
     * Built on ImageTextAdBinding, so the binding getters return that layout's views.
     */
    inner class ImageTextViewHolder(view: View) : BaseViewHolder2<ImageTextAdBinding>(view) {
        override fun getContainer(): ViewGroup? = binding.clRoot
        override fun getTitle(): TextView? = binding.tvTitle
        override fun getImage(): ImageView? = binding.ivImage
        override fun getDescription(): TextView? = binding.tvDesc
    }
}
