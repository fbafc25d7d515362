/*
 * A base holder that builds its view in the initializer through createView and setItemView.
 * Subclass overrides of these therefore run before the subclass's own properties are initialized.
 */
package app.func.menu

import android.content.Context
import android.view.View

abstract class ViewHolderBase<T>(
    val context: Context
) {
    lateinit var itemView: View
        private set

    init {
        setItemView(createView(context))
    }

    abstract fun createView(context: Context): View

    /** Shows [data] in the view. */
    open fun bindData(context: Context, data: T) {}

    open fun setItemView(itemView: View) {
        this.itemView = itemView
    }
}
