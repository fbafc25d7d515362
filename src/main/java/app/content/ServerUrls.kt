/*
 * Holds per-network server URLs read from JSON by Gson, which matches each field through its
 * SerializedName key on the backing field.
 */
package app.content

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ServerUrls(
    @field:JsonFieldName("wifi_url") val wifiUrl: String? = null,
    @field:JsonFieldName("3g_url") val threeGUrl: String? = null,
    @field:JsonFieldName("4g_url") val fourGUrl: String? = null,
    @field:JsonFieldName("5g_url") val fiveGUrl: String? = null,
) {
    companion object
}
