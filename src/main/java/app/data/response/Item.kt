/*
 * Gson model for one entry keyed by single-letter JSON names; absent fields keep defaults, type
 * -1.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("t")
    val type: Int = -1,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("a")
    val amount: Int = 0,
    @SerializedName("v")
    val value: Int = 0
)
