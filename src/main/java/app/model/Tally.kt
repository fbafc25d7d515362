package app.model

/**
 * POJO data class with mutable fields.
 */
data class Tally(
    var hits: Int = 0,         // 1: mutable counter
    var misses: Int = 0,       // 2: mutable counter
    var updatedAt: Long = System.currentTimeMillis()  // 3: mutable timestamp
)
