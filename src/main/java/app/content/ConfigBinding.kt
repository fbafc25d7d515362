/*
 * Pairs a changeable enabled flag with an Item and the SyncBatch it belongs to. toString joins
 * decoded strings with the three fields and hands the builder to SpanHelper.finishWithSuffix.
 */
package app.content

import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.media.model2.Item
import app.text.StringDecoder

data class ConfigBinding(
        @JvmField var enabled: Boolean,
        @JvmField val config: Item,
        @JvmField val origin: SyncBatch
) {
    override fun toString(): String {
        return SpanHelper.finishWithSuffix(
                byteArrayOf(-26), 207, StringBuilder(ByteStringDecoder.decode(byteArrayOf(), 77).plus(
                enabled).plus(StringDecoder.decode(byteArrayOf(), 22)).plus(config).plus(
                StringDecoder.decode(byteArrayOf(), 253)).plus(origin)))
    }
}
