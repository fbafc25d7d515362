/*
 * Reads and writes whole files as strings by path, logging each call. readText first checks that
 * the path exists, either as a plain file or, when FileUtils2.toFile resolves it, as a document
 * the content resolver can open on Android Q and later. It then reads all bytes from the path in
 * one go. writeText creates missing parent directories and overwrites the file. Empty paths and
 * exceptions give null or false rather than throwing, and the streams are always closed in
 * finally.
 */
package app.cache2

import android.net.Uri
import android.os.Build
import app.log.e
import app.log.i
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import app.util.ByteStringDecoder
import app.text.StringDecoder

object FileUtils {

    /**
     * Runs once, when the object is first touched; the decoded value is not kept.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 4)
    }

    @JvmStatic
    fun readText(path: String): String? {
        i(StringDecoder.decode(byteArrayOf(), 43), ByteStringDecoder.decode(byteArrayOf(), 8) + path)
        if (path.isEmpty()) {
            e(StringDecoder.decode(byteArrayOf(), 247), ByteStringDecoder.decode(byteArrayOf(), 213))
            return null
        }
        val file = File(path)
        val context = AppHolder.context
        var absFileEffect = file.exists()
        val isAbsFile = absFileEffect
        val isUriDocFile: Boolean
        if (!isAbsFile) {
            val uri = file.absolutePath
            // maybe is uri path

            // => return a absolute file
            val uriDocFile = FileUtils2.toFile(uri)
            // A null result from toFile counts as not found, and the content-resolver probe below
            // is skipped.
            var isUriFileEffect = uriDocFile?.exists() == true

            val isUriFile = isUriFileEffect
            if (uriDocFile != null && !isUriFile) {
                // => check for a content provider document
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val uriUri = Uri.parse(uri)
                        // Only whether a descriptor opens matters, so it is closed at once;
                        // FileNotFoundException just leaves the document counted as missing.
                        val assetFd =
                            context.contentResolver.openAssetFileDescriptor(uriUri, ByteStringDecoder.decode(byteArrayOf(), 219))

                        if (assetFd != null) {
                            isUriFileEffect = true
                            try {
                                assetFd.close()
                            } catch (e: IOException) {
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        // nothing to do
                    }
                }
            }
            isUriDocFile = isUriFileEffect
        } else {
            isUriDocFile = false
        }
        // A path passes if either check succeeded.
        val isExist = isAbsFile || isUriDocFile
        if (!isExist) {
            e(ByteStringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 108))
            return null
        }

        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(file)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            val text = String(bytes, Charset.forName(StringDecoder.decode(byteArrayOf(), 231)))
            return text
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached only after an exception while opening, reading or decoding.
        return null
    }

    @JvmStatic
    fun writeText(path: String, text: String): Boolean {
        i(ByteStringDecoder.decode(byteArrayOf(), 170), ByteStringDecoder.decode(byteArrayOf(), 160) + path)
        if (path.isEmpty()) {
            e(StringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 37))
            return false
        }
        val file = File(path)
        var outputStream: FileOutputStream? = null
        try {
            // Parent directories are made only when the file is missing; an existing file keeps
            // its place and is truncated, since append is false.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            outputStream = FileOutputStream(file, false)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            outputStream.write(text.toByteArray())
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached only when creating, opening or writing the file threw.
        return false
    }
}
