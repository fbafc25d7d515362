package app.cleanup.common.base.adapter

/** A click on a list item, whatever the item (the preview's play button): the item adapters' callback. */
typealias ActionCallback = app.ui.BaseItemAdapter.ActionCallback<Any?>
