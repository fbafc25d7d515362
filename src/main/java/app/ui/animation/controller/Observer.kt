package app.ui.animation.controller

/** The LiveData observer of a controller's state. */
typealias Observer<T> = androidx.lifecycle.Observer<T>
