/*
 * Delegate for the model ad template. It inflates news_ad_tmpl_model and wraps it in a holder
 * backed by ModelAdBinding.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.ValueConsumer
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.ModelAdBinding
import app.schema.registry.Descriptor
import app.ui.card.TaggedValue

class NewsAdModelDelegate(
    val dataSource: ValueConsumer<TaggedValue<Descriptor>>,
) : NewsAdBaseDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(NewsLayouts.news_ad_tmpl_model, parent, false)
        return ModelViewHolder(root)
    }

    /**
     * Overrides only the required container getter. Title, image and description stay null, so
     * views contains just binding.clRoot.
     */
    inner class ModelViewHolder(view: View) : BaseViewHolder2<ModelAdBinding>(view) {
        override fun getContainer(): ViewGroup? = binding.clRoot
    }

}
