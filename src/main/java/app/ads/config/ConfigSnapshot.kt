/*
 * Renders an AdConfig as one line of text that alternates fixed label strings with the config's
 * fields in a set order. Each nullable field goes through orEmpty, so a missing value adds nothing
 * rather than the text null.
 */
package app.ads.config

import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

class ConfigSnapshot(
    val settings: AdConfig,
) {
    /**
     * The order of the appends fixes the layout of the output, so reordering them changes the text
     * every caller gets.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 144))
            append(settings.appId.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 233))
            append(settings.code.orEmpty())
            append(TextDecoder.decode(byteArrayOf(), 188))
            append(settings.appKey.orEmpty())
            append(TextDecoder.decode(byteArrayOf(), 22))
            append(settings.listMsg.orEmpty())
            // The literal commas split the output into three groups: the ids, key and listMsg;
            // then the two slots; then the video fields and relatedMsg.
            append(',')
            append(TextDecoder.decode(byteArrayOf(), 17))
            append(settings.slotOne.orEmpty())
            append(TextDecoder.decode(byteArrayOf(), 24))
            append(settings.slotTwo.orEmpty())
            append(',')
            append(StringDecoder.decode(byteArrayOf(), 144))
            append(settings.videoBack.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 180))
            append(settings.videoBase.orEmpty())
            append(TextDecoder.decode(byteArrayOf(), 39))
            append(settings.relatedMsg.orEmpty())
            append(")")
        }
    }
}
