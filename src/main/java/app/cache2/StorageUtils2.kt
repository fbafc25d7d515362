/*
 * Sorts file paths into document, image, audio, video and archive kinds by checking their endings
 * without regard to case. It also builds directory paths under external storage or from fixed
 * segments, and deletes files or directory trees. Deleting by path goes through toFile, then
 * delete(File), then deleteRecursively for directories. getAppDirPath depends on
 * getExternalStoragePath, and both return an empty string when storage is not in the expected
 * state.
 */
package app.cache2

import android.os.Environment
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import java.io.File

object StorageUtils2 {
    fun delete(filePath: String?) = delete(toFile(filePath))

    fun toFile(filePath: String?):File? {
        return if (filePath != null && filePath.isNotEmpty()) File(filePath) else null
    }

    /**
     * Null gives false and a missing path gives true. A directory is deleted recursively, and a
     * plain file counts as deleted only if delete() succeeds.
     */
    fun delete(file: File?): Boolean= when {
        file == null -> false
            file.isDirectory -> deleteRecursively(file)
            else -> !file.exists() || file.isFile && file.delete()
        }


    /**
     * True if the path ends with any of nine decoded suffixes, ignoring case. Checks stop at the
     * first match, and the result depends entirely on what the decoders return.
     */
    fun isDocumentFile(targetFilePath: String) =
        targetFilePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 88), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 247), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 246), true) ||
                targetFilePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 27), true) ||
                targetFilePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 25), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 78), true) ||
                targetFilePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 52), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 164), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 136), true)
    /**
     * The same test applied to four decoded suffixes.
     */
    fun isImageFile(targetFilePath: String) =
        targetFilePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 190), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 58), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 249), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 147), true)
    /**
     * Audio and video each match a single decoded suffix.
     */
    fun isAudioFile(targetFilePath: String)=targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 144), true)
    fun isVideoFile(targetFilePath: String) = targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 93), true)
    /**
     * Archives match any of four decoded suffixes, ignoring case.
     */
    fun isArchiveFile(targetFilePath: String) =
        targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 84), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 204), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 252), true) ||
                targetFilePath.endsWith(StringDecoder.decode(byteArrayOf(), 75), true)
    fun getExternalStoragePath(): String {
        // Only an exact match with the decoded state string lets the root path be returned.
        val stateMatches = Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 120)
        var sdDir: File? = null
        if (stateMatches) {
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory()
            return sdDir.absolutePath
        }
        // The empty string tells getAppDirPath that storage is unavailable.
        return "";
    }
    fun getAppDirPath(): String {
        val absolutePath = getExternalStoragePath()
        return if (absolutePath.isNotEmpty()) {
            // The path is built as the root, a separator, a decoded segment and another separator,
            // and SpanHelper then appends a decoded tail and builds the string.
            val builder = SpanHelper.builderOf(absolutePath).append(File.separatorChar)
                .append(ByteStringDecoder.decode(byteArrayOf(), 151)).append(File.separatorChar)
            SpanHelper.appendDecodedAndBuild(byteArrayOf(), 82, builder)
        } else {
            ""
        }
    }

    fun getAppCachePath(cacheName: String): String {
        // Does not check storage state. For example, cacheName "img" gives segment/segment/img/
        // followed by a decoded tail, and an empty cacheName leaves two separators in a row.
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 102))
            .append(File.separatorChar).append(StringDecoder.decode(byteArrayOf(), 214))
            .append(File.separatorChar).append(cacheName).append(File.separatorChar)
        return SpanHelper.appendDecodedAndBuild(byteArrayOf(), 168, builder)
    }


    /**
     * Stops and returns false at the first child that can't be deleted, so the rest of the tree
     * stays in place. The directory itself is removed only after all its children are gone.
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
        // A null listing skips the loop, and the directory delete that follows decides the result.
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
}
