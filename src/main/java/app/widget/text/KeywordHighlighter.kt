package app.widget.text

/** The title highlighter of the Wi-Fi check: app.common.ui.text.span.highlight.KeywordHighlighter. */
typealias KeywordHighlighter = app.common.ui.text.span.highlight.KeywordHighlighter
