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
    class Payload(var scaleCenterCrop: Boolean = false, var bitmap: Bitmap? = null)
}
