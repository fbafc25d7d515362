package app.base.adapter

/** The row binder of the type-keyed lists, under the name the pop-up pages' adapters import. */
typealias ItemBinder = app.list.binder.ItemBinder
