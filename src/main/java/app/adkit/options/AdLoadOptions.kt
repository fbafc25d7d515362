package app.adkit.options

/** A banner load with the default options: the ad drawn by the default native template. */
typealias AdLoadOptions = app.ads.view2.SimpleNativeAdRenderer
