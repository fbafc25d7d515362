package app.lib.download.core.helper

import android.content.Context
import app.media.model2.ValueConsumer

/**
 * Plain stand-in for the ad layer's full-screen ad of a scene (ad services are not rebuilt):
 * no ad is shown, and the callback hears so at once.
 */
object AnimationOverlay {
    fun openUrlAlways(context: Context, code: String, preload: Boolean, callback: ValueConsumer<Boolean>) =
        callback.accept(false)
}
