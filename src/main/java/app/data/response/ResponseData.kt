/*
 * Gson model of a response: two counts plus an optional Item list, null when the key is absent.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("aos")
    val aosCount: Int = 0,
    @SerializedName("acs")
    val acsCount: Int = 0,
    @SerializedName("data")
    val dataList: List<Item>? = null
) {
    companion object {
    }
}
