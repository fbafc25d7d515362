/*
 * Groups items under a name; the item list can be changed in place.
 */
package app.model2

data class Section(
    val name: String,
    val items: MutableList<Item>,
)
