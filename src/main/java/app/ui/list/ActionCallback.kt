package app.ui.list

/** A click on a list item, whatever the item (a result page's recommended cards): the item adapters' callback. */
typealias ActionCallback = app.ui.BaseItemAdapter.ActionCallback<Any?>
