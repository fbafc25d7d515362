package core.ui.image.load.registry

/** The app's image facade, under the name the start-up task (app/init4) gives its loader to. */
typealias ImageTransformerRegistry = app.image.transition.ImageTransitionImpl
