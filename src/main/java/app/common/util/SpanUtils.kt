/*
 * Builds SpannableStrings in which the first occurrence of each keyword gets either a style span
 * or an absolute text size. Both builders share the same search loop and pass each match to
 * applyBoldSpan, which adds a typeface span only when its flag is true.
 */
package app.common.util

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.text.span.SpanHelper

/**
 * 处理高亮关键词
 */
fun highlightKeywords(text: String, vararg keywords: String?, textStyle: Int): SpannableString {
    val keywordsCopy = keywords.copyOf()
    val spannableString = SpannableString(text)
    // A textStyle of 0 returns the text with no spans.
    if (textStyle != 0) {
        for (keyword in keywordsCopy) {
            if (keyword == null) {
                continue
            }
            // Matching is case-sensitive and finds only the first occurrence: for "red car red"
            // and the keyword "red", the span covers 0 to 3.
            val indexOf = text.indexOf(keyword, 0, false)
            if (indexOf < 0) {
                // A keyword missing from the text ends the loop, so keywords after it get no span.
                return spannableString
            }
            val length = keyword.length + indexOf
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
            // not take on the span.
            SpanHelper.applyStyleSpan(textStyle, spannableString, indexOf, length, 33)
            applyBoldSpan(spannableString, false, indexOf, keyword.length + indexOf)
        }
    }
    return spannableString
}

/**
 * 设置关键词字体大小
 */
fun setKeywordSize(text: String, vararg keywords: String?, fontSize: Int): SpannableString {
    val keywordsCopy = keywords.copyOf()
    val spannableString = SpannableString(text)
    // A zero or negative size leaves the text unspanned.
    if (fontSize > 0) {
        for (keyword in keywordsCopy) {
            if (keyword == null) {
                continue
            }
            val indexOf = text.indexOf(keyword, 0, false)
            if (indexOf < 0) {
                return spannableString
            }
            val length = keyword.length + indexOf
            // The true flag makes fontSize a dp value rather than pixels.
            spannableString.setSpan(
                AbsoluteSizeSpan(
                    fontSize,
                    true
                ), indexOf, length, 33
            )
            applyBoldSpan(spannableString, false, indexOf, keyword.length + indexOf)
        }
    }
    return spannableString
}

// 应用粗体样式
fun applyBoldSpan(spannableString: SpannableString, bold: Boolean, start: Int, end: Int) {
    if (bold) {
        SpanHelper.applyTypefaceSpan(1, spannableString, start, end, 33)
    }
}
