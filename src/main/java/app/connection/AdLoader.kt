package app.connection

/** The news list's adapter, under the name the single-channel list creates it by. */
typealias AdLoader = lib.ui.kit.recycler.adapter.FeedListAdapter
