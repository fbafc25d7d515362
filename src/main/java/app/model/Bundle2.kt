package app.model

import app.pagecache.model.Phrase

/**
 * POJO data class with immutable fields and POJO lists.
 */
data class Bundle2(
    val width: Int,                       // 1: immutable Int
    val height: Int,                      // 2: immutable Int
    val background: Phrase,      // 3: immutable Phrase
    val foreground: Phrase,      // 4: immutable Phrase
    val caption: String,            // 5: immutable String
    val items: List<Item>,                 // 6: POJO collection
    val entries: List<Badge> // 7: POJO collection
)
