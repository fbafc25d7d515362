package app.model

/**
 * POJO data class with mutable fields and nullable properties.
 */
data class Item(
    var title: String?,        // 1: mutable nullable
    var count: Int? = 0,       // 2: mutable nullable
    var active: Boolean = false,    // 3: mutable with default
    var note: String? = null   // 4: mutable nullable
)
