/*
 * Groups a list of items under an optional tag with a numeric weight.
 */
package app.media.model2

data class Section(var tag: Tag? = null, var weight: Long = 0, var items: List<Item>? = null)
