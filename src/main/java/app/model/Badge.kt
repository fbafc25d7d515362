package app.model

/**
 * POJO data class with default values.
 */
data class Badge(
    var level: Int = 0,           // 1: mutable with default
    val label: String,            // 2
    var enabled: Boolean = false  // 3: mutable with default
)
