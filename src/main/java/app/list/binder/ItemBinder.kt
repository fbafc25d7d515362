package app.list.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes and fills the rows of one item class in a type-keyed list (written from its subclasses). */
abstract class ItemBinder {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    /** Readies a row before it is filled; the binders of the first commit need nothing more. */
    open fun prepareViewHolder(holder: RecyclerView.ViewHolder) {}

    /** The row's position in its list, or -1 once it has left it. */
    fun positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
