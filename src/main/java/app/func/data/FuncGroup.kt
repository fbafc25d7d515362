package app.func.data

import app.content.ConfigState

internal data class FuncGroup(
    var items: MutableList<ConfigState>,
    val id: Int
)
