/*
 * Runtime exception whose localized message is a decoded prefix followed by errorMessage.
 */
package app.ui.popup

import app.strings.StringCipher

class PopupException(@JvmField var errorMessage: String) : RuntimeException() {
    override fun getLocalizedMessage(): String? =
        StringCipher.decode(byteArrayOf(), 183) + errorMessage
}
