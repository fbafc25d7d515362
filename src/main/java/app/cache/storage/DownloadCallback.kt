package app.cache.storage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 文件下载回调：把响应写入文件并回报进度
 */
class DownloadCallback(
    private val file: File,
    private val buffer: ByteArray,
    private val progress: Ref.IntRef,
    private val listener: (Int, Boolean) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        StoreAccess.getStore().log(OOOO0o.oO00oOO0(byteArrayOf(), 131))
    }

    override fun onResponse(call: Call, response: Response) {
        StoreAccess.getStore().log(OOOO0o.oO00oOO0(byteArrayOf(), 123))

        val inputStream = response.body?.byteStream()
        val total = response.body?.contentLength()
        val fileOutputStream = FileOutputStream(file)

        fileOutputStream.use {
            var sum = 0
            while (true) {
                val len = inputStream?.read(buffer)
                progress.element = len ?: 0
                if (len == -1) {
                    fileOutputStream.flush()
                    StoreAccess.getStore().log(
                        OOOO0o.oO00oOO0(byteArrayOf(), 229) + total + OOOO0o.oO00oOO0(byteArrayOf(), 107) + sum
                    )
                    break
                }
                fileOutputStream.write(buffer, 0, progress.element)
                sum += progress.element

                if (total != null && sum == total.toInt()) {
                    StoreAccess.getStore().log(OOOO0o.oO00oOO0(byteArrayOf(), 113))
                    listener(((sum / total.toFloat()) * 100).toInt(), true)
                    continue
                }

                listener(((sum / total!!.toFloat()) * 100).toInt(), false)
            }
        }
    }
}
