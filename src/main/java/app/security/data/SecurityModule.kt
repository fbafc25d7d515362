package app.security.data

import app.network.scan.NetworkCheck
import strings.codec.internal.decoder.StringDecoder

class SecurityModule {
    val moduleLazy = lazy {
        NetworkCheck()
    }

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }
}
