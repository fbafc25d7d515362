package com.wallpaper.app.wallpaper.ui.widget

/** The detail page's one-page-at-a-time pager: [app.wallpaper.imageinfo.SnapLayoutManager]. */
typealias PagerLayoutManager = app.wallpaper.imageinfo.SnapLayoutManager

/** The detail page's info pop-up: [app.wallpaper.imageinfo.ImageInfoPopup]. */
typealias InfoPopupWindow = app.wallpaper.imageinfo.ImageInfoPopup
