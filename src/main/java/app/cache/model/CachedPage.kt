package app.cache.model

import android.graphics.Bitmap

/** One picture of an effect result: the picture, its mark, its age (or gender) and its state. */
class CachedPage(
    var bitmap: Bitmap?,
    var markKey: String,
    var desc: Long,
    var animated: Boolean = false,
    var animating: Boolean = false,
    var data: Payload? = null,
) {
    /** The names under which the result fragment and the result list read these fields. */
    val result: Payload? get() = data

    var loading: Boolean
        get() = animating
        set(value) { animating = value }

    val pinned: Boolean get() = animated

    val key: String get() = markKey

    class Payload(var scaleCenterCrop: Boolean = false, var bitmap: Bitmap? = null)
}
