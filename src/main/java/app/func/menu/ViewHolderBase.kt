package app.func.menu

import android.content.Context
import android.view.View

abstract class ViewHolderBase<T>(
    val context: Context
) {
    private lateinit var itemView: View

    init {
        setItemView(createView(context))
    }

    abstract fun createView(context: Context): View

    open fun setItemView(itemView: View) {
        this.itemView = itemView
    }
}
