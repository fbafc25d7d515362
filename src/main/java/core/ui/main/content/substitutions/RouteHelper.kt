package core.ui.main.content.substitutions

/**
 * Deep-link path substitutions: the modules register, at start-up, the route each link path
 * opens; [get] hands a path's route (empty when none is registered) to its callback.
 */
class RouteHelper private constructor() {

    private val routes = LinkedHashMap<String, String>()

    /** Registers [route] as the page the link path [path] opens. */
    @Synchronized
    fun register(path: String, route: String): RouteHelper {
        routes[normalize(path)] = route
        return this
    }

    /** Calls [callback] with the route registered for [path], or "" when there is none. */
    fun get(path: String, query: String?, callback: (String) -> Unit) {
        val route = synchronized(this) { routes[normalize(path)] }
        callback(route ?: "")
    }

    private fun normalize(path: String): String = path.trim('/')

    companion object {
        private val instance = RouteHelper()

        @JvmStatic
        fun getInstance(): RouteHelper = instance
    }
}
