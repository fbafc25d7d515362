/*
 * Occurrences are found with plain indexOf, so matching is literal and case-sensitive.
 */
package app.common.ui.text.span.highlight

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours each keyword's occurrences in a text. */
object KeywordHighlighter {
    fun highlight(text: String, keywords: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (keyword in keywords) {
            // An empty keyword would match at the same index forever, so it is skipped.
            if (keyword.isEmpty()) continue
            var start = text.indexOf(keyword)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after each match, so overlaps are not coloured: in "aaa",
                // "aa" colours only 0..2.
                start = text.indexOf(keyword, start + keyword.length)
            }
        }
        return spannable
    }
}
