/*
 * Empty marker interface whose companion, when first initialized, runs one decoder call in init
 * and then another through begin(), storing true.
 */
package app.uri.dispatch

import app.text.StringDecoder

/**
 * Marker interface implemented by [DefaultConfig].
 */
interface Config {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 184)
        }

        private val begin: Boolean = begin()

        private fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), 155)
            return true
        }
    }
}
