package com.drakeet.multitype

/**
 * The list of several item classes under the name its screens import: they register the app's
 * own item adapters (BaseListAdapter), which app.adapter.FragmentArgs takes.
 */
typealias MultiTypeAdapter = app.adapter.FragmentArgs
