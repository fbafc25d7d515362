package app.network.scan

import guard.text.codec.core.StringCodec

class ServiceHolder {

    companion object {
        @JvmField
        val serviceProvider: Lazy<ServiceHolder> = lazy { ServiceHolder() }

        init {
            StringCodec.decode(byteArrayOf(), 106)
        }
    }
}
