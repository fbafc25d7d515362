/*
 * Turns a File into a Uri for sharing and cuts a string at a marker. Both helpers get their text
 * constants from ByteStringDecoder.
 */
package app.common.util2

import android.net.Uri
import android.os.Build
import java.io.File
import share.provider.uri.SharedFileProvider
import app.util.ByteStringDecoder
import app.core.di.AppComponentHolder
object FileUriUtils {

    /** Returns [input] from the first occurrence of the marker on, or an empty string. */
    @JvmStatic
    fun substringAfterMarker(input: String): String {
        val index = input.indexOf(ByteStringDecoder.decode(byteArrayOf(), 121))
        // The result starts with the marker itself. A marker at index 0 returns the whole input.
        return if (index >= 0) input.substring(index) else ""
    }

    /**
     * From API 24 (N) on, the Uri comes from SharedFileProvider, using the application context and
     * a decoded authority. Older releases get a plain file Uri from Uri.fromFile.
     */
    @JvmStatic
    fun getFileUri(file: File): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        SharedFileProvider.getUriForFile(
            AppComponentHolder.baseAppComponent.application(),
            ByteStringDecoder.decode(byteArrayOf(), 56),
            file
        )
    } else {
        Uri.fromFile(file)
    }
}
