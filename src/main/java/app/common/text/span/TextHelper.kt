package app.common.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * The project's helper for building text from hidden pieces and marking parts of it. A hidden
 * piece stays undecoded: its bytes are turned into text as they are and the key is not applied.
 */
object TextHelper {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder().append(piece(bytes))

    /** Appends the piece and [value] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(piece(bytes)).append(value).toString()

    @JvmStatic
    fun appendTitleText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendHintText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun finishTitleText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun finishHintText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun toDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(piece(bytes)).toString()

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(piece(bytes)).toString()

    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
    }

    /**
     * Shows [text] in [view] when it is a TextView. The caller's argument types are not in the
     * build yet, so both are taken untyped.
     */
    @JvmStatic
    fun update(view: Any?, text: Any?) {
        if (view is TextView) view.text = text?.toString()
    }
}
