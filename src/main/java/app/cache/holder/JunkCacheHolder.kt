package app.cache.holder

/**
 * Process-wide in-memory store that hands values between screens by key (the junk lists, the
 * route specs, the fragment a container shows). [instance], [holder] and [current] are the one
 * shared store under the names the code reads it by.
 */
class JunkCacheHolder(initial: Map<String, Any?>? = null) {

    private val values = HashMap<String, Any?>().apply { if (initial != null) putAll(initial) }

    fun get(key: String): Any? = values[key]

    fun load(key: String): Any? = values[key]

    fun fetch(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun putData(key: String, value: Any?) = put(key, value)

    fun register(key: String, value: Any?) = put(key, value)

    fun record(key: String, value: Any?) = put(key, value)

    companion object {
        @JvmStatic
        var instance: JunkCacheHolder = JunkCacheHolder()

        @JvmStatic
        var holder: JunkCacheHolder
            get() = instance
            set(value) {
                instance = value
            }

        @JvmStatic
        var current: JunkCacheHolder
            get() = instance
            set(value) {
                instance = value
            }
    }
}
