/*
 * Turns bitmaps into Base64 text and saves them as JPEG images to shared storage. The gallery save
 * first works out a file name and an album folder, then moves to the IO dispatcher to write the
 * file. Below API 29 it writes the file directly and sends a broadcast; otherwise it inserts a
 * MediaStore row and writes through the returned URI. Its Boolean result reports which of these
 * paths finished.
 */
package app.cache.storage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.common.util.VersionUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    init {
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 22)
    }

    /**
     * A null receiver skips compression, so the stream stays empty and zero bytes are encoded.
     * Base64.DEFAULT wraps the output with line breaks, so callers needing single-line text must
     * strip them.
     */
    fun Bitmap?.toBase64(): String {
        val byteArrayOutputStream = ByteArrayOutputStream()

        return byteArrayOutputStream.use {
            this?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()

            Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
        }
    }

    fun bitmapToBase64(bitmap: Bitmap?): String = bitmap.toBase64()

    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        // The name is a helper-supplied prefix followed by the current time in milliseconds. Two
        // saves in the same millisecond would therefore get the same name.
        val fileName = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(
            byteArrayOf(), 41,
            StringBuilder()
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 179))
                .append(System.currentTimeMillis())
        )

        // Before Q, the folder is a subfolder of DCIM chosen by which of two known subfolders
        // already exists. If DCIM itself is missing or neither subfolder exists, the path becomes
        // DCIM/DCIM.
        val albumPath = if (VersionUtils.isAndroidQ()) {
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(
                byteArrayOf(), 104,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            with(File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)) {
                Environment.DIRECTORY_DCIM + File.separator + when {
                    !exists() -> Environment.DIRECTORY_DCIM
                    File(this, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 110)).exists() ->
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                    File(this, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 250)).exists() ->
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 171)
                    else -> Environment.DIRECTORY_DCIM
                }
            }
        }

        // The folder is created on demand, and the result of mkdirs is not checked. This path and
        // targetFile are only written to on the pre-29 branch; from 29 on they are only logged.
        val directory = File(Environment.getExternalStorageDirectory().absolutePath, albumPath).apply {
            if (!this.exists()) {
                this.mkdirs()
            }
        }

        val targetFile = File(directory, fileName)
        LogUtils.getInstance().log(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 48) + targetFile
        )

        var saved = false

        // Compression and file or resolver writes block, so they run on the IO dispatcher while
        // the caller suspends.
        withContext(Dispatchers.IO) {
            // Below API 29 the file is written directly, otherwise it is inserted through MediaStore
            if (Build.VERSION.SDK_INT < 29) {
                LogUtils.getInstance().log(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 45) + targetFile
                )
                // The use block closes the stream even if compress throws. saved is set true
                // without checking compress's return value.
                FileOutputStream(targetFile).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }

                // Broadcasts an intent carrying the new file's URI once the file has been written.
                context.sendBroadcast(
                    Intent(
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 146),
                        Uri.fromFile(targetFile)
                    )
                )

                saved = true
            } else {
                // The file name is stored under one key. The other keys and values come from
                // helper calls.
                val contentValues = ContentValues().apply {
                    put(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 65),
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 81)
                    )
                    put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 250), fileName)
                    put(
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 8),
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 181)
                    )
                    put(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 27),
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 101)
                    )
                    put(
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 208),
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 121)
                    )
                }

                // A null URI means the insert failed, so nothing is written and the method reports
                // false.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                if (uri == null) {
                    saved = false
                } else {
                    context.contentResolver.openOutputStream(uri).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                    saved = true
                }
            }
        }

        // Any exception thrown while writing propagates to the caller instead of returning false.
        return saved
    }
}
