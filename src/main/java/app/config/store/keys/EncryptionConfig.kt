package app.config.store.keys

/**
 * The secret that the device parameters of the junk-database request are encrypted with
 * (EncryptedDeviceInterceptor uses it as key and IV). The server's secret is not in the given
 * files, so it is empty here.
 */
object EncryptionConfig {
    const val SECRET = ""
}
