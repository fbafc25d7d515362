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
    /** The result picture, under the name the result fragment reads it. */
    val result: Payload? get() = data

    /** The picture has been saved to the gallery (the result fragment's save button sets it). */
    var loading: Boolean = false

    class Payload(var scaleCenterCrop: Boolean = false, var bitmap: Bitmap? = null)
}
