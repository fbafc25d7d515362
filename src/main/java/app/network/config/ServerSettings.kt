package app.network.config

/**
 * The setting that the app's server addresses come from where the code holds them as hidden
 * strings: the system property app.server.url (tests point it at a local server).
 */
object ServerSettings {
    @JvmStatic
    var baseUrl: String = System.getProperty("app.server.url") ?: "http://localhost/"

    /** A hidden (empty) address stands for the configured server. */
    @JvmStatic
    fun resolve(url: String?): String = if (url.isNullOrEmpty()) baseUrl else url
}
