package app.main.common.component.image

/** The image loader under the name the news feed's ad row imports (its `load` is [app.image.transition.ImageTransitionImpl.load]). */
typealias ImageLoader = app.image.transition.ImageTransitionImpl
