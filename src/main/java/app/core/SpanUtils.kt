package app.core

/** Colours keywords in a text, under the name the install pop-up calls it: KeywordHighlighter. */
typealias SpanUtils = app.common.ui.text.span.highlight.KeywordHighlighter
