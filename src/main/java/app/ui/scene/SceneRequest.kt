package app.ui.scene

import app.request.model.RequestParams

/** The scene page's animation: the address of its Lottie file, the request's url. */
val RequestParams.animation: String get() = url
