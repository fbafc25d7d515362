package app.util

import app.common.ui.text.span.highlight.KeywordHighlighter

/** Colours keywords in a text, under the name the unused-APK clean step calls it: KeywordHighlighter. */
object SpanBuilder {
    fun build(text: String, keywords: Array<String>, color: Int) = KeywordHighlighter.highlight(text, keywords, color)
}
