/*
 * Compresses the image at a given path and turns the compressed file into a rotated, optionally
 * mirrored and downscaled bitmap for the change-background editor. compress() gives a
 * CompressBuilder a source stream, an output directory and a listener, then launches it. The
 * listener's callbacks update the view model's segmentResult on the main dispatcher: they clear it
 * on start and on error, and set a wrapped PhotoThumbnail on success.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import app.core.di.AppComponentHolder
import lib.common.model.ResultWrapper
import app.camera.compress.ContentType
import app.media.model.PhotoThumbnail
import app.cache.storage.ImageUtils
import app.cache.storage.StoreAccess
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import compressor.image.core.OnCompressListener
import compressor.image.core.PathStreamProvider
import compressor.image.core.builder.CompressBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.text.StringDecoder

/**
 * rotation is applied as a negative angle in degrees, and a mirrored value of 0 triggers a
 * horizontal flip.
 */
class ChangeBgCompressTask(
    private val viewModel: ChangeBgEditViewModel,
    private val context: Context,
    private val sourcePath: String,
    private val rotation : Int,
    private val mirrored: Int
) {

    fun compress() {
        CompressBuilder(context).apply {
            streamProviders.add(PathStreamProvider(this, sourcePath))
            val path: String
            // Output goes under the app's external files dir when the storage state equals the
            // decoded value or storage is not removable, and under the internal files dir
            // otherwise; either way a decoded suffix is appended.
            path = if (StringDecoder.decode(byteArrayOf(), 25) ==
                    Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()
            ) {
                AppComponentHolder.baseAppComponent
                    .application().getExternalFilesDir("")?.absolutePath + StringDecoder.decode(byteArrayOf(), 124)
            } else {
                SpanHelper.appendDecoded(
                    byteArrayOf(),
                    16,
                    StringBuilder().append(
                        AppComponentHolder.baseAppComponent
                            .application().filesDir.absolutePath
                    )
                )
            }
            // The directory is created before it becomes targetDir, so the compressor has
            // somewhere to write.
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            targetDir = path
            leastCompressSize = 100

            // The listener is assigned before launch() below, because its callbacks are how
            // results reach the view model.
            compressListener = object : OnCompressListener {

                override fun onStart() {
                    // Clearing segmentResult here means observers see no thumbnail while
                    // compression runs.
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.segmentResult.value = null
                        StoreAccess.store.log(ByteStringDecoder.decode(byteArrayOf(), 223))
                    }
                }

                override fun onSuccess(file: File?) {
                    StoreAccess.store.log(
                        ByteStringDecoder.decode(byteArrayOf(), 117)
                                + file?.path
                                + ByteStringDecoder.decode(byteArrayOf(), 11)
                                + file?.length()
                    )
                    // If the file is missing, bitmap is null, and a thumbnail holding a null
                    // bitmap is still posted.
                    val bitmap =
                        if (file?.exists() == true) {
                            val matrix = android.graphics.Matrix()
                            // Each post operation applies after the earlier ones, so points are
                            // rotated first and then flipped across the vertical axis.
                            matrix.postRotate(-rotation.toFloat())
                            if (0 == mirrored) {
                                matrix.postScale(-1f, 1f)
                            }
                            val sourceBitmap = BitmapFactory.decodeFile(file.path)
                            val sourceWidth = sourceBitmap.width
                            val sourceHeight = sourceBitmap.height

                            // Shrink both sides until neither exceeds 2000 px
                            val scale = 0.8f
                            // Each pass multiplies both sides by 0.8 and truncates. For 4000x3000
                            // the passes give 3200x2400, 2560x1920, 2048x1536 and then 1638x1228,
                            // where the loop stops because both sides are at most 2000.
                            var scalex = sourceWidth
                            var scaley = sourceHeight
                            while (scaley > 2000 || scalex > 2000) {
                                scalex = (scalex * scale).toInt()
                                scaley = (scaley * scale).toInt()
                            }
                            // preScale makes the resize happen before the rotation and mirror, so
                            // the target size is measured along the source's unrotated axes.
                            // createBitmap then sizes its output from the transformed bounds, with
                            // filtering on.
                            matrix.preScale(scalex.toFloat() / sourceWidth, scaley.toFloat() / sourceHeight)
                            Bitmap.createBitmap(
                                sourceBitmap,
                                0,
                                0,
                                sourceWidth,
                                sourceHeight,
                                matrix,
                                true
                            )

                        } else {
                            null
                        }
                    StoreAccess.store.log(
                        ByteStringDecoder.decode(byteArrayOf(), 143)
                                + bitmap?.width
                                + ByteStringDecoder.decode(byteArrayOf(), 58)
                                + bitmap?.height
                    )
                    val name = ImageUtils.bitmapToBase64(bitmap)
                    val thumbnail = PhotoThumbnail(file?.path, bitmap, name,
                        ContentType.COMPRESSED
                    )

                    // The thumbnail is posted on the main dispatcher, the same dispatcher the
                    // other callbacks use to write segmentResult.
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.segmentResult.value = ResultWrapper(thumbnail)
                    }
                }

                // An error leaves segmentResult null, the same value onStart sets, so only the log
                // records the throwable's message.
                override fun onError(throwable: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.segmentResult.value = null
                        StoreAccess.store.log(
                            ByteStringDecoder.decode(byteArrayOf(), 170) +
                                    throwable?.message
                        )
                    }

                }
            }
            // Starts compression with the settings above; results arrive only through the
            // listener.
            launch()
        }

    }

}
