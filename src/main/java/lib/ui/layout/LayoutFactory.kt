package lib.ui.layout

/** The gallery banner's ad view: the ad layer's plain view (the ad's title). */
typealias LayoutFactory = app.ui.swipe.GalleryViewHolder
