/*
 * Runs a list of interceptors in order, with each step getting a chain whose index points at the
 * next interceptor.
 */
package app.api.interceptor

import app.api.request.FetchRequest
import app.text.StringDecoder

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: RealChain)

    class RealChain(
        @JvmField var interceptors: List<Interceptor2>,
        @JvmField var index: Int,
        @JvmField var request: FetchRequest
    ) {
        fun proceed(request: FetchRequest) {
            // With two interceptors, index 2 fails this check, so the last interceptor must not
            // call proceed.
            check(index < interceptors.size) { StringDecoder.decode(byteArrayOf(), 187) }
            RealChain(interceptors, index + 1, request).also { nextChain ->
                interceptors[index].intercept(nextChain)
            }
        }
    }
}
