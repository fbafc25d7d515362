package com.baselib.common.core.base.adapter

/** The type-keyed list under the name WallpaperTabFragment uses: the app's ItemTypeAdapter. */
typealias TypedListAdapter = com.baselib.android.core.base.adapter.ItemTypeAdapter
