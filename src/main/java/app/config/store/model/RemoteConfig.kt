package app.config.store.model

/** Holds the app config the server last answered with ([ConfigPayload]); null until one arrived. */
object RemoteConfig {
    @Volatile
    var config: ConfigPayload? = null
        set(value) {
            field = value
            loadTime = System.currentTimeMillis()
        }

    /** When [config] was last set (ms); 0 until then. */
    @Volatile
    var loadTime: Long = 0L

    fun getParams(): Map<String, String>? = config?.params

    fun getValue(key: String): String = getParams()?.get(key).orEmpty()
}
