// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.storage.prefs

import java.util.concurrent.ConcurrentHashMap

/** The platform's preferences, kept in memory. */
object PrefsHelper {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }
}
