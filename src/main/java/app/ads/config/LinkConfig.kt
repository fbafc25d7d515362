/*
 * Gson model for link settings that maps three JSON keys to string fields. Each field keeps its
 * initial value when its key is absent from the input.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.text.StringDecoder

class LinkConfig {
    @JsonFieldName("lotteUrl")
    val lotteUrl: String = ""

    @JsonFieldName("deepLinkUrl")
    val deepLinkUrl: String = ""

    /**
     * The delay is held as text, so callers must parse it before using it as a number.
     */
    @JsonFieldName("openDelay")
    val openDelay: String = StringDecoder.decode(byteArrayOf(), 99)
}
