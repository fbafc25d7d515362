package app.sdk.bridge.api

import app.sdk.ads.api.ReadyParam
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The bridge to the mediation SDK: the ads it has loaded and not yet handed to the cache,
 * by placement key.
 */
class AdSdk private constructor() {

    private val ready = ConcurrentHashMap<String, ConcurrentLinkedQueue<ReadyParam>>()

    /** The mediation SDK has loaded [param] for the placement [key]. */
    fun offer(key: String, param: ReadyParam) {
        ready.getOrPut(key) { ConcurrentLinkedQueue() }.add(param)
    }

    /** Hands out the next loaded ad of [key], if there is one. */
    fun getReadyParam(key: String): ReadyParam? = ready[key]?.poll()

    fun isADReady(key: String): Boolean = ready[key]?.isEmpty() == false

    companion object {
        private val shared by lazy { AdSdk() }

        @JvmStatic
        fun getInstance(): AdSdk = shared
    }
}
