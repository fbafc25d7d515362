package app.camera.compress

import android.content.Context
import app.base.core.arch.common.list.ImageList
import app.media.model.PhotoThumbnail
import app.cache.storage.StoreAccess
import app.config.store.core.ConfigStore
import app.storage5.EventTracker
import app.util.ByteStringDecoder
import lib.scope.CountdownScope
import app.text.StringDecoder

object ShareDispatcher {
    val listeners = CountdownScope<ImageList<PhotoThumbnail>>()
    var type = ContentType.DEFAULT
    var callCount = 0
    var lastType = -1

    /** The dispatcher itself (the photo screens reach it as instance). */
    val instance: ShareDispatcher get() = this

    /** The photo screens' event tracker. */
    val loadManager: EventTracker get() = EventTracker

    /** Reports a camera screen event to the photo screens' event tracker. */
    fun report(event: String) = EventTracker.trackEvent(event)

    /** Makes the effect whose label is [label] the current one (another label leaves it). */
    fun updateLabel(label: String) {
        type = ContentType.values().firstOrNull { it.label == label } ?: type
    }

    /** Compresses the picked photo for the effect; the picture reaches [listeners]. */
    fun scan(context: Context, path: String, rotation: Int, facing: Int) =
        CompressPhoto(context, path, rotation, facing).compress()

    fun dispatch(path: String) {
        StoreAccess.store.write(StringDecoder.decode(byteArrayOf(), 155) + type.label)
        when (type.ordinal) {
            0 -> ConfigStore.save(
                path,
                mapOf(ByteStringDecoder.decode(byteArrayOf(), 169) to StringDecoder.decode(byteArrayOf(), 198))
            )
            1 -> ConfigStore.save(
                path,
                mapOf(StringDecoder.decode(byteArrayOf(), 197) to StringDecoder.decode(byteArrayOf(), 95))
            )
            2 -> ConfigStore.save(
                path,
                mapOf(StringDecoder.decode(byteArrayOf(), 139) to ByteStringDecoder.decode(byteArrayOf(), 7))
            )
            3 -> ConfigStore.save(
                path,
                mapOf(ByteStringDecoder.decode(byteArrayOf(), 135) to StringDecoder.decode(byteArrayOf(), 243))
            )
        }
    }
}
