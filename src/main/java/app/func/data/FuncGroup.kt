/*
 * Groups a mutable list of ConfigState entries under an integer id.
 */
package app.func.data

import app.content.ConfigState

data class FuncGroup(
    var items: MutableList<ConfigState>,
    val id: Int
)
