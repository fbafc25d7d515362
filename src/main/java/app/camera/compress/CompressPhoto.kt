/*
 * Compresses one photo file at quality 100 into an app-owned directory, then rotates and
 * optionally mirrors the output, wraps it with a Base64 copy in a PhotoThumbnail and publishes it
 * through ShareDispatcher.listeners. Control passes from compress() through the builder's launch()
 * into the listener callbacks. onStart and onError set that shared value to null, and onSuccess
 * sets it to a ResultSuccess.
 */
package app.camera.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.media.model.PhotoThumbnail
import app.cache.storage.ImageUtils
import app.cache.storage.StoreAccess
import app.core.di.AppComponentHolder
import app.common.lib.base.core.result.state.ResultSuccess
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.util.text.codec.strings.TextDecoder
import compressor.image.core.OnCompressListener
import compressor.image.core.PathStreamProvider
import compressor.image.core.builder.CompressBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class CompressPhoto(private val context: Context, private val sourcePath: String, private val rotation: Int, private val facing: Int) {
    fun compress() {
        CompressBuilder(context)
            .apply {
                streamProviders.add(PathStreamProvider(this, sourcePath))
                // internal files dir only when the storage state differs and external storage is removable
                targetDir = if (StringDecoder.decode(byteArrayOf(), 239) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())
                    AppComponentHolder.baseAppComponent.appContext.getExternalFilesDir("")?.absolutePath + StringDecoder.decode(byteArrayOf(), 237)
                else
                    SpanHelper.appendDecoded(byteArrayOf(), 20, StringBuilder().append(AppComponentHolder.baseAppComponent.appContext.filesDir.absolutePath))
                // The directory is created before launch() so the output has somewhere to go; the
                // result of mkdirs is not checked.
                val file = File(targetDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                quality = 100
                compressListener = object : OnCompressListener {
                    override fun onSuccess(path: File?) {
                        StoreAccess.getStore().log(StringDecoder.decode(byteArrayOf(), 148) + path?.path + StringDecoder.decode(byteArrayOf(), 87) + path?.length())
                        val bitmap = if (path != null && path.exists()) {
                            val matrix = Matrix()
                            // The capture rotation is undone by turning the other way, so a
                            // rotation of 90 rotates the bitmap by -90 degrees.
                            matrix.postRotate((-rotation).toFloat())
                            if (facing == 0) {
                                // The horizontal flip is appended after the rotation, so the
                                // mirror happens in the already rotated frame; it is applied only
                                // when facing is 0.
                                matrix.postScale(-1f, 1f)
                            }
                            val source: Bitmap = BitmapFactory.decodeFile(path.path)
                            // With a 90 degree rotation, a 4000x3000 source comes out 3000x4000;
                            // the true flag asks for filtered sampling.
                            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                        } else null
                        val photoThumbnail = PhotoThumbnail(path?.path, bitmap, ImageUtils.bitmapToBase64(bitmap), ShareDispatcher.type)
                        // The value is assigned on the main dispatcher, so observers receive it
                        // there.
                        GlobalScope.launch(Dispatchers.Main) {
                            ShareDispatcher.listeners.value = ResultSuccess(photoThumbnail)
                        }
                    }

                    override fun onError(error: Throwable?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            ShareDispatcher.listeners.value = null
                            StoreAccess.getStore().log(TextDecoder.decode(byteArrayOf(), 62) + error?.message)
                        }
                    }

                    // Clearing the value at start means observers see null until this run
                    // succeeds.
                    override fun onStart() {
                        GlobalScope.launch(Dispatchers.Main) {
                            ShareDispatcher.listeners.value = null
                            StoreAccess.getStore().log(TextDecoder.decode(byteArrayOf(), 60))
                        }
                    }
                }
                // Runs last, once the source, target directory, quality and listener have been
                // set.
                launch()
            }
    }
}
