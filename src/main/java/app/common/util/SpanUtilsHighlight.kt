package app.common.util

/** The keyword helpers of SpanUtils.kt under the object name that CleanupPanel calls. */
object SpanUtils {
    /** Sets each keyword in [text] to [fontSize]. */
    fun highlight(text: CharSequence, keywords: Array<out CharSequence>, fontSize: Int) =
        setKeywordSize(text.toString(), *keywords.map { it.toString() }.toTypedArray(), fontSize = fontSize)
}
