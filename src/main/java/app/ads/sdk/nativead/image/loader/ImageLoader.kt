package app.ads.sdk.nativead.image.loader

/** The ad views' image loader: the app's image facade (ImageTransitionImpl) under another name. */
typealias ImageLoader = app.image.transition.ImageTransitionImpl
