/*
 * Builds an absolute path for a named subdirectory inside the app's external Pictures files
 * directory. The app context comes from the app component holder.
 */
package app.camera.compress

import android.os.Environment
import java.io.File
import app.core.di.AppComponentHolder
import app.util.ByteStringDecoder
import app.text.StringDecoder

object MediaPaths {
    init {
        // Decoded at class load; the results are not kept.
        ByteStringDecoder.decode(byteArrayOf(), 172)
        ByteStringDecoder.decode(byteArrayOf(), 204)
        ByteStringDecoder.decode(byteArrayOf(), 48)
        StringDecoder.decode(byteArrayOf(), 122)
    }

    fun getPicturesDir(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        // This can be null; File then gets a null parent and resolves the child name by itself,
        // relative to the working directory.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val obj = File(dir?.absolutePath, StringDecoder.decode(byteArrayOf(), 165))
        return obj.absolutePath
    }
}
