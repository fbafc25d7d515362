package app.common.util

/** The keyword helpers of SpanUtils.kt under the object name that CleanupPanel calls. */
object SpanUtils {
    /** Styles each keyword in [text] with [textStyle] (highlightKeywords of SpanUtils.kt). */
    fun highlightKeywords(text: String, keywords: Array<String>, textStyle: Int) =
        app.common.util.highlightKeywords(text, *keywords, textStyle = textStyle)

    /** Sets each keyword in [text] to [fontSize]. */
    fun highlight(text: CharSequence, keywords: Array<out CharSequence>, fontSize: Int) =
        setKeywordSize(text.toString(), *keywords.map { it.toString() }.toTypedArray(), fontSize = fontSize)
}
