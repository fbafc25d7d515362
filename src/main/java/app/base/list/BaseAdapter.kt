package app.base.list

import app.list.binder.ItemBinder
import lib.ui.kit.recycler.adapter.FeedListAdapter

/** A row binder that knows the news list showing its rows ([adapter], set when the list takes it on). */
abstract class BaseAdapter : ItemBinder() {
    lateinit var adapter: FeedListAdapter
}
