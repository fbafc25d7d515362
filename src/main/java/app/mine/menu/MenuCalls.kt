package app.mine.menu

import app.adapter.FragmentArgs
import app.ui.BaseItemAdapter

/** The list an item adapter is registered with ([BaseItemAdapter.dataSource]), as the APK row reads it. */
internal val BaseItemAdapter<*, *>.adapter: FragmentArgs get() = dataSource
