/*
 * Holds a label with a suspending action that returns a Boolean.
 */
package app.content

data class NamedAction(
    val label: String,
    val action: suspend () -> Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var revision: Int = 1
}
