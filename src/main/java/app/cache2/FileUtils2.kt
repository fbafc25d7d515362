/*
 * Deletes files and directory trees, turns path strings into File objects, hashes text into a hex
 * string, and picks a cache directory. Deleting by path runs through toFile and then delete(File),
 * which hands directories to deleteRecursively and removes plain files directly. None of the
 * members keep state between calls.
 */
package app.cache2

import android.content.Context
import app.util.ByteStringDecoder
import app.text.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils2 {
    /**
     * Returns true when nothing exists at the path and false for a non-directory. For a directory,
     * it deletes each child file or recurses into each subdirectory, stops at the first child that
     * can't be removed, and deletes the directory itself last.
     */
    fun deleteRecursively(file: File): Boolean {
        // 如果文件不存在，返回true，因为目标已经不存在
        if (!file.exists()) {
            return true
        }

        // 不是目录则返回false
        if (!file.isDirectory) {
            return false
        }

        // 如果是目录，递归删除目录下所有内容
        val files = file.listFiles()
        // A null listing is handled like an empty one, so the method goes straight to deleting the
        // directory.
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isFile) {
                    if (!f.delete()) {
                        return false
                    }
                } else if (f.isDirectory) {
                    if (!deleteRecursively(f)) {
                        return false
                    }
                }
            }
        }

        // 最后删除目录本身
        return file.delete()
    }


    /**
     * A null or empty path gives null, which delete then reports as false.
     */
    fun toFile(filePath: String?):File? {
        return if (filePath != null && filePath.isNotEmpty()) File(filePath) else null
    }

    /**
     * For example, a missing path gives true and a null File gives false. An existing entry that
     * is neither a file nor a directory also gives false.
     */
    fun delete(file: File?): Boolean= when {
        file == null -> false
            file.isDirectory -> deleteRecursively(file)
            else -> !file.exists() || file.isFile && file.delete()
        }


    fun delete(filePath: String?) = delete(toFile(filePath))

    fun digestHex(str: String): String {
        if (str.isEmpty()) {
            return str
        }
        try {
            val instance = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 98))
            val digest = instance.digest(str.toByteArray())
            val sb = StringBuffer()
            for (b in digest) {
                // Masking with 0xFF turns a signed byte into 0..255, so byte -1 becomes "ff"
                // rather than a negative number.
                var hexString = Integer.toHexString(b.toInt() and 0xFF)
                // A byte such as 10 yields the one-character "a", which gets a decoded prefix
                // before it is appended.
                if (hexString.length == 1) {
                    hexString = ByteStringDecoder.decode(byteArrayOf(), 231) + hexString
                }
                sb.append(hexString)
            }
            return sb.toString()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after an exception, so the caller gets the input back unhashed.
        return str
    }

    /**
     * When externalCacheDir is null, the app's internal cache directory is used instead.
     */
    fun getDiskCacheDir(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }
}
