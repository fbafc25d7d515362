package app.ads.config

import app.json.JsonFieldName
import app.text.StringDecoder

class LinkConfig {
    @JsonFieldName("lotteUrl")
    val lotteUrl: String = ""

    @JsonFieldName("deepLinkUrl")
    val deepLinkUrl: String = ""

    @JsonFieldName("openDelay")
    val openDelay: String = StringDecoder.decode(byteArrayOf(), 99)
}
