package app.ui.base

import android.view.View

/** The item adapters' click callback under the name the mine page gives it (`itemsData`). */
object BaseItemBinder {

    /** A click on the item at [position]. */
    interface ActionCallback {
        fun onAction(view: View, position: Int, item: Any)
    }
}
