/*
 * Card base whose constructor builds rootView via createView; bindData later fills that view with
 * T data.
 */
package app.cleanup.junk

import android.content.Context
import android.view.View

abstract class BaseCardView<T>(val context: Context) {

    lateinit var rootView : View
    init {
        rootView = createView(context)
    }

    abstract fun createView(context: Context): View

    abstract fun bindData(context: Context, data: T)
}
