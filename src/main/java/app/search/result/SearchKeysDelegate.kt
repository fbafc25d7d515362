/*
 * Renders SearchKey items as RecyclerView rows and reports taps on them. onCreateViewHolder
 * inflates the row from ItemSearchKeysBinding. onBindViewHolder and bind both route to bindItem,
 * which stores the key in the binding and makes the holder the row's click listener. On a tap,
 * onClick reads the key back from the binding and passes it to clickConsumer.
 */
package app.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.binder.ItemBinder
import app.media.model2.ValueConsumer
import app.core.module.board.databinding.ItemSearchKeysBinding
import app.recycler.base.adapter.holder.binding.BindingViewHolder

class SearchKeysDelegate(
    private val clickConsumer: ValueConsumer<SearchKey>
) : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return SearchKeyViewHolder(ItemSearchKeysBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts assume the adapter only sends this binder SearchKey items and holders it
        // created itself; any other type throws ClassCastException.
        val viewHolder = holder as SearchKeyViewHolder
        val key = item as SearchKey
        prepareViewHolder(viewHolder)
        viewHolder.bindItem(key)
    }

    /**
     * Declared inner so each holder can reach the enclosing binder's clickConsumer.
     */
    inner class SearchKeyViewHolder(
        itemBinding: ItemSearchKeysBinding
    ) : BindingViewHolder<ItemSearchKeysBinding>(itemBinding), View.OnClickListener {

        override fun bind(t: Any, position: Int) {
            bindItem(t as SearchKey)
        }

        fun bindItem(key: SearchKey) {
            binding.item = key
            binding.root.setOnClickListener(this)
            // Applies the new key right away, so a recycled row never shows its previous key for a
            // frame.
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // Reads the key stored on the binding rather than a captured one, so a recycled row
            // reports the key it currently shows; a null item sends nothing.
            binding.item?.let {
                clickConsumer.accept(it)
            }
        }
    }
}
