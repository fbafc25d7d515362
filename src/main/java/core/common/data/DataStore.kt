package core.common.data

/** The values one screen hands to the next (the magnifier's picked picture): kept in memory. */
class DataStore {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: DataStore? = null
    }
}
