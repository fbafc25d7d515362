package app.model

import java.util.Date

/**
 * POJO data class with immutable and mutable fields.
 */
data class Metrics(
    val startTime: Long = Date().time,              // 1: immutable Long
    val capacity: Int = 50,                         // 2: immutable Int
    var size: Int = 0,                              // 3: mutable Int
    var offset: Int = 0,                            // 4: mutable Int
    var limit: Int = 0                              // 5: mutable Int
)
