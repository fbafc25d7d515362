// Stand-in for the mediation host SDK's strategy table (no registry serves it): only the
// members the project calls, plus setStrategy for tests and a host app to fill the table.
package androidx.appcompat.app.nat.vm

import java.util.concurrent.ConcurrentHashMap

object ANat {
    private val strategies = ConcurrentHashMap<String, String>()
    @Volatile private var debug = 0

    /** The strategy ("type_name") that loads ads for the placement [id]; empty if none. */
    @JvmStatic
    fun getStrategyName(id: String): String = strategies[id] ?: ""

    @JvmStatic
    fun setStrategy(id: String, strategyName: String) {
        strategies[id] = strategyName
    }

    @JvmStatic
    fun setDebug(enable: Int) {
        debug = enable
    }
}
