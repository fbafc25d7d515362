package com.wallpaper.app.common.binder

/** The pager's ad cell: the wallpaper grid's [app.changebg.ui.IntPair]. */
typealias ExtraItem = app.changebg.ui.IntPair

/** The ad cell's binder: the wallpaper grid's [app.changebg.ui.WrapItemBinder]. */
typealias ExtraItemBinder = app.changebg.ui.WrapItemBinder
