package app.data.response

import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo

data class Item(
    @oooOO0Oo("t")
    val type: Int = -1,
    @oooOO0Oo("n")
    val name: String? = null,
    @oooOO0Oo("a")
    val amount: Int = 0,
    @oooOO0Oo("v")
    val value: Int = 0
)
