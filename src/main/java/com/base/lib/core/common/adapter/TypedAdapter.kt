package com.base.lib.core.common.adapter

/** A list whose rows are made by the binder of each item's class (one adapter). */
typealias TypedAdapter = com.baselib.android.core.base.adapter.ItemTypeAdapter
