package app.base.lib.util.text.format

/** Colours the keywords of a text (the speed test's name for the common highlighter). */
typealias Highlighter = app.common.ui.text.span.highlight.KeywordHighlighter
