/*
 * Pairs a type code with a mutable name and optional untyped items.
 */
package app.func.data

data class FuncItem(
    val type: Int,
    var name: String,
    var items: List<Any>? = null,
)
