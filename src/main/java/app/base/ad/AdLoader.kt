package app.base.ad

/** The ad layer under the name the lottery wheel reaches it by. */
typealias AdLoader = app.ads.fullscreen.AdLauncher
