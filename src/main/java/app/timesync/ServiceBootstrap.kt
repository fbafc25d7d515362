/*
 * Lazily sets up a shared RequestTagPlugin bound to an EndpointConfig built from encoded
 * constants. Callers reach the singleton through the companion init, which runs the instance's
 * init before returning it.
 */
package app.timesync

import app.strings.StringCipher
import app.timesync.client.EndpointClient
import app.timesync.endpoint.EndpointConfig
import app.view.tag.request.RequestTagPlugin
import app.view.tag.result.ResultTagPlugin
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ServiceBootstrap {
    /**
     * Reading this before init() has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var endpoint: EndpointConfig
    var service: RequestTagPlugin? = null
    var client: EndpointClient? = null

    lateinit var handle: ResultTagPlugin

    fun init() {
        // service serves as the done flag: once it is set, repeated calls build nothing new.
        if (service == null) {
            endpoint = EndpointConfig(
                StringCipher.decode(byteArrayOf(), 27),
                OOOO0o.oO00oOO0(byteArrayOf(), 121)
            )
            service = RequestTagPlugin(endpoint, StringCipher.decode(byteArrayOf(), 161))
        }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ServiceBootstrap()
        }

        /** The shared bootstrap, set up. */
        fun init(): ServiceBootstrap = instance.also { it.init() }

        init {
            StringCipher.decode(byteArrayOf(), 40)
            OOOO0o.oO00oOO0(byteArrayOf(), 119)
        }
    }
}
