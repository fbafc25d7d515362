package app.crypto.spec.names.algorithm

/** The block cipher that the request parameters are encrypted with. */
object CipherAlgorithms {
    @JvmStatic
    fun algorithm(): String = "AES"
}
