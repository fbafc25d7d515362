/*
 * Holds a name and value pair; only the name can be reassigned.
 */
package app.media.model2

data class Tag(var name: String = "", val value: String = "")
