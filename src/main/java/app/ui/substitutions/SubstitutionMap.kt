package app.ui.substitutions

import java.util.concurrent.ConcurrentHashMap

/**
 * Text substitutions registered at start-up: each key stands for its value.
 */
class SubstitutionMap private constructor() {

    private val values = ConcurrentHashMap<String, String>()

    /** Registers [value] for [key]; returns this map, for chained calls. */
    fun register(key: String, value: String): SubstitutionMap {
        values[key] = value
        return this
    }

    companion object {
        private val shared by lazy { SubstitutionMap() }

        @JvmStatic
        fun getInstance(): SubstitutionMap = shared
    }
}
