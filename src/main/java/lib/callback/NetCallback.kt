package lib.callback

/** The owner of the gallery adapter's banner requests (the gallery hands it its view's lifecycle owner). */
typealias NetCallback = androidx.lifecycle.LifecycleOwner
