package app.config.store.model

/** Holds the app config the server last answered with ([ConfigPayload]); null until one arrived. */
object RemoteConfig {
    @Volatile
    var config: ConfigPayload? = null

    fun getParams(): Map<String, String>? = config?.params

    fun getValue(key: String): String = getParams()?.get(key).orEmpty()
}
