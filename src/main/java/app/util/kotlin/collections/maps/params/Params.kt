package app.util.kotlin.collections.maps.params

/** An event's parameters from name-value pairs. */
fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
