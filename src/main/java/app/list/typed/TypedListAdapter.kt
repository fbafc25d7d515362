package app.list.typed

/** The type-keyed list under the name that the media list (CyleLorFragment) uses: the app's ItemTypeAdapter. */
typealias TypedListAdapter = com.baselib.android.core.base.adapter.ItemTypeAdapter
