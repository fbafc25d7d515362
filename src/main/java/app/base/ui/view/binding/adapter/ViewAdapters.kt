package app.base.ui.view.binding.adapter

import android.view.View

/** The view setters that the hand-kept bindings call. */
object ViewAdapters {

    /** Hides [view] (GONE) when [gone], else shows it. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
