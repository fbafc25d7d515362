package app.network.scan

import app.strings.codec.StringCodec

class ServiceHolder {

    companion object {
        @JvmField
        val serviceProvider: Lazy<ServiceHolder> = lazy { ServiceHolder() }

        init {
            StringCodec.decode(byteArrayOf(), 106)
        }
    }
}
