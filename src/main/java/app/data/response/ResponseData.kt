package app.data.response

import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo

data class ResponseData(
    @oooOO0Oo("aos")
    val aosCount: Int = 0,
    @oooOO0Oo("acs")
    val acsCount: Int = 0,
    @oooOO0Oo("data")
    val dataList: List<Item>? = null
) {
    companion object {
    }
}
