/*
 * Holds a setting's nullable, mutable key, label, unit and limit on top of Timestamp, and renders
 * them as text.
 */
package app.progress.tracker

import app.util.strings.builder.BuilderStringDecoder
import app.util.ByteStringDecoder
import app.lottery.model2.Timestamp
import app.text.StringDecoder

data class SettingEntry(
    var key: String?,
    var label: String?,
    var unit: String?,
    var limit: Int?
) : Timestamp() {
    override fun toString(): String {
        // A decoded piece goes before each field, and a null field is written as the text null.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 62)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 129)).append(unit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 31)).append(limit)
        // The last decoder finishes the builder and returns the text
        return BuilderStringDecoder.decode(byteArrayOf(), 193, builder)
    }
}
