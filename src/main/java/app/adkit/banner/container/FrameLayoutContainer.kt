package app.adkit.banner.container

/** A banner's host that is a frame layout: the ad goes into the group ([ViewGroupHost]). */
typealias FrameLayoutContainer = app.ads.nativead.container.ViewGroupHost
