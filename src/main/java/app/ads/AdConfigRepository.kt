package app.ads

/** Holds the ad config the app currently has ([AdConfigPayload]); null until one is set. */
object AdConfigRepository {
    @Volatile
    var config: AdConfigPayload? = null
        set(value) {
            field = value
            loadTime = System.currentTimeMillis()
        }

    /** When [config] was last set (ms); 0 until then. */
    @Volatile
    var loadTime: Long = 0L

    fun current(): AdConfigPayload? = config
}
