/*
 * Base for ScanCallback implementations, holding the shared running and cancelled flags and a
 * helper that builds MediaItem entries.
 */
package app.media.scan.worker

import android.net.Uri
import app.media.model2.MediaItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractMediaScanner : ScanCallback {
    val running = AtomicBoolean(true)          // 扫描状态：使用原子类确保线程安全
    val cancelled = AtomicBoolean(false)       // 取消状态：标志是否被外部取消

    fun createFileItem(
        width: Int,
        height: Int,
        packageName: String,
        mimeType: String? = "",
        fileName: String? = "",
        filePath: String,
        size: Long,
        fileUri: Uri? = null
    ): MediaItem {
        // Width goes into state and height into type, the sixth argument is passed by position as
        // 0L, and a null name or MIME type becomes empty.
        return MediaItem(
            packageName = packageName,
            state = width,
            type = height,
            name = fileName ?: "",
            mimeType = mimeType ?: "",
            0L,
            size = size,
            path = filePath,
            uri = fileUri
        )
    }

}
