/*
 * Pairs an integer code with an optional label and payload, both null by default.
 */
package app.core.value

data class TaggedValue<T>(
    val code: Int,
    val label: String? = null,
    val payload: T? = null,
) {
    companion object
}
