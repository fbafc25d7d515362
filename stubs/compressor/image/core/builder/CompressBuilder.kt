// Stand-in for the image-compression library's builder (the library is not served by a
// registry). launch() tells onStart, then, off the calling thread, compresses each source: a
// picture of at most leastCompressSize KB is handed back as it is; a larger one is read at the
// sample size that keeps its long side near 1280 px and written to targetDir as a JPEG of the
// given quality.
package compressor.image.core.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import compressor.image.core.OnCompressListener
import compressor.image.core.PathStreamProvider
import java.io.File
import java.io.FileOutputStream

class CompressBuilder(val context: Context) {
    val streamProviders = mutableListOf<PathStreamProvider>()
    var targetDir: String = ""
    var leastCompressSize = 100
    var quality = 60
    var compressListener: OnCompressListener? = null

    fun launch() {
        compressListener?.onStart()
        for (provider in streamProviders) {
            Thread {
                try {
                    val file = compress(provider)
                    compressListener?.onSuccess(file)
                } catch (e: Exception) {
                    compressListener?.onError(e)
                }
            }.start()
        }
    }

    private fun compress(provider: PathStreamProvider): File {
        val source = File(provider.path)
        if (!source.exists()) throw IllegalArgumentException("no picture at ${provider.path}")
        if (source.length() <= leastCompressSize * 1024L) return source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        provider.open().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        val bitmap = provider.open().use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IllegalArgumentException("not a picture: ${provider.path}")
        val target = File(targetDir.ifEmpty { context.cacheDir.path }, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return target
    }
}
