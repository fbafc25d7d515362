package app.base.util.kotlin.ext.delegate

/** The app's lazy holders under the name the money award dialog makes its overlay by (one object). */
typealias LazyExt = app.support.lazy.LazyFactory
