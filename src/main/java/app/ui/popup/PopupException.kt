package app.ui.popup

import app.strings.StringCipher

class PopupException(@JvmField var errorMessage: String) : RuntimeException() {
    override val localizedMessage: String?
        get() = StringCipher.decode(byteArrayOf(), 183) + errorMessage
}
