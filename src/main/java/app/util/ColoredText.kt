/*
 * Wraps a string in a SpannableStringBuilder whose single foreground color span runs from 0 to the
 * text's length.
 */
package app.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColoredText {

    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(text)
        // SPAN_EXCLUSIVE_INCLUSIVE keeps text appended later inside the color, while text inserted
        // before index 0 stays uncolored.
        stringBuilder.setSpan(
            ForegroundColorSpan(color), 0,
            stringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return stringBuilder
    }

    /** [colorize] under the name the album guide calls it by. */
    fun decorate(text: String, color: Int): SpannableStringBuilder = colorize(text, color)
}
