/*
 * Rewrites every HTTP response body that passes through. intercept reads the whole body, passes it
 * to transformJson, and returns a copy of the response that carries the result under the original
 * content type. transformJson decodes one string field with AnimationOverlay.decode and writes it
 * back as a JSON array or object. If parsing or decoding throws, the original text is kept. A
 * failure event is then logged through AppLogger, at most once per five seconds for each
 * interceptor instance.
 */
package app.network.interceptor

import app.logging.AppLogger
import app.config.store.core.model.AnimationOverlay
import app.util.ByteStringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import app.text.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * 响应拦截器：将响应 JSON 中的编码字段解码后写回，
 * 转换失败时限频上报埋点事件。
 */
class ResponseInterceptor : Interceptor {

    // 记录最后一次上报时间，防止短时间内多次上报
    @JvmField
    var lastReportTime: Long = 0



    /**
     * Input that is not a JSON object makes the constructor throw, and intercept catches that. If
     * the checked key is absent or the value read is empty, the input is returned unchanged.
     */
    fun transformJson(json: String): String {
        var result = json
        // 解析原始字符串对应的 JSON 对象
        val root = JSONObject(json)
        val listenKey = ByteStringDecoder.decode(byteArrayOf(), 171)
        if (root.has(listenKey)) {
        val nodeCItem = root.getString(StringDecoder.decode(byteArrayOf(), 82))
            if (nodeCItem.isNotEmpty()) {
                // 解码后按数组或对象写回
                val decodedStr = AnimationOverlay.decode(nodeCItem)
                // This substring test decides between array and object parsing, and decoded text
                // that fails to parse throws out of this method.
                if (decodedStr.contains(StringDecoder.decode(byteArrayOf(), 177))) {
                    root.put(StringDecoder.decode(byteArrayOf(), 14), JSONArray(decodedStr))
                } else {
                    root.put(StringDecoder.decode(byteArrayOf(), 183), JSONObject(decodedStr))
                }
                // Re-serialises the JSON only when a field was replaced, and the output has no
                // original whitespace.
                result = root.toString()
            }
        }

        return result
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)


        // 读取原始响应体内容，避免 body 关闭后无法再次读取
        val originalBody = originalResponse.body
        val contentType = originalBody?.contentType()
        // string() consumes the body, so a new body must be built from this text. A missing body
        // becomes "", which fails to parse and so takes the fallback path.
        val originalBodyStr = originalBody?.string() ?: ""

        val newBodyStr = try {
            val result = transformJson(originalBodyStr)
            result
        } catch (e: Exception) {
            e.printStackTrace()
            // 5秒内只上报一次
            val currentTime = System.currentTimeMillis()
            // With lastReportTime at 0, the first failure reports. A second failure 3000 ms later
            // is skipped, and one 5000 ms after the first reports again.
            if (currentTime - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = currentTime
                val exceptionName = e.javaClass.simpleName
                // 还原链式异或的事件名字节
                val eventNameBytes = byteArrayOf()
                // 埋点：上报json转换失败事件
                AppLogger.logEventWithParams(
                    ByteStringDecoder.decode(eventNameBytes, 77),
                    mapOf(
                        ByteStringDecoder.decode(byteArrayOf(), 24) to ByteStringDecoder.decode(byteArrayOf(), 105),
                        ByteStringDecoder.decode(byteArrayOf(), 227) to exceptionName
                    )
                )
            }
            originalBodyStr
        }

        // 构建新的 Response body
        val newResponseBody = newBodyStr.toResponseBody(contentType)

        // newBuilder keeps the status and headers of the original response and replaces only the
        // body.
        return originalResponse.newBuilder()
            .body(newResponseBody)
            .build()
    }
}
