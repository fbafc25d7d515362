/*
 * Holds a NetworkCheck that is created on the first read of moduleLazy.value and then reused.
 */
package app.security.data

import app.network.scan.NetworkCheck
import app.text.StringDecoder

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
