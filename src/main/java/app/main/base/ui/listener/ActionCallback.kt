package app.main.base.ui.listener

/** A click on a list row: the item adapters' callback. */
typealias ActionCallback<T> = app.ui.BaseItemAdapter.ActionCallback<T>
