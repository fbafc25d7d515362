/*
 * An OkHttp interceptor that buffers each whole response body in memory, reporting every chunk,
 * then swaps in a body made from those bytes.
 */
package app.common.util.download

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Reads each response body through, telling [listener] about every chunk, and hands the caller
 * the bytes read.
 */
class ProgressInterceptor(private val listener: DownloadListener2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        // OkHttp gives -1 when the length is unknown, and the listener receives it as is.
        val total = body.contentLength()
        val buffer = Buffer()
        var read = 0L
        body.source().use { source ->
            while (true) {
                val count = source.read(buffer, 8192)
                if (count == -1L) break
                read += count
                listener.update(count, read, total)
            }
        }
        // The original body is consumed, so a new one with its content type carries the bytes on.
        return response.newBuilder().body(buffer.readByteArray().toResponseBody(body.contentType())).build()
    }
}
