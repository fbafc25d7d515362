/*
 * Models one cleanup entry as a ConfigState keyed by an integer type code, and passes type, count
 * and the enabled and checked flags straight to the parent. It adds UI state: a selection flag and
 * an icon id that a data source fills in from the type. It works out its display label on each
 * read by running the type through one of two decoders. Unmapped types get an empty label.
 */
package app.cleanup.model

import android.annotation.SuppressLint
import app.content.ConfigState
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * 清理项
 * 每个实例代表一项清理功能（天气、日历、流量等）。
 *
 * @param type 清理项类型。
 */
@SuppressLint("ParcelCreator")
class CleanupItem(
    type: Int,
    count: Long = 0,
    isEnabled: Boolean = false,
    isChecked: Boolean = false,
) : ConfigState(type, count, isEnabled, isChecked) {

    /**
     * This is kept apart from the checked flag that ConfigState holds. Nothing here sets it, so it
     * starts false on every new item.
     */
    var isSelected: Boolean = false

    /** The item's icon (a drawable id), set from its type by the data source. */
    var iconRes: Int = 0

    /**
     * 项的显示名称
     */
    val label: CharSequence get() {
        // The label is worked out again on every access and never cached, so each read calls a
        // decoder.
        return when (type) {
            101 -> ByteStringDecoder.decode(byteArrayOf(), 176)
            102 -> StringDecoder.decode(byteArrayOf(), 196)
            103 -> ByteStringDecoder.decode(byteArrayOf(), 143)
            104 -> ByteStringDecoder.decode(byteArrayOf(), 163)
            111 -> ByteStringDecoder.decode(byteArrayOf(), 237)
            211 -> ByteStringDecoder.decode(byteArrayOf(), 40)
            311 -> StringDecoder.decode(byteArrayOf(), 62)
            411 -> ByteStringDecoder.decode(byteArrayOf(), 101)
            511 -> StringDecoder.decode(byteArrayOf(), 50)
            611 -> ByteStringDecoder.decode(byteArrayOf(), 20)
            711 -> ByteStringDecoder.decode(byteArrayOf(), 233)
            811 -> StringDecoder.decode(byteArrayOf(), 77)
            else -> ""
        }
    }
}
