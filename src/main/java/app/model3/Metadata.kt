/*
 * Immutable record in which id and label may be null but title and body may not.
 */
package app.model3

data class Metadata(val id: String?, val label: String?, val timestamp: Long, val title: String, val body: String)
