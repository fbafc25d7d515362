package app.adapter.binder

/** The row binder of the type-keyed lists, under the name the search's and the base adapter's files import. */
typealias ItemBinder = app.list.binder.ItemBinder
