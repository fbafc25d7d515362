package app.ui.widget.text.style.span

/** Colours keywords in a text, under the name the power-out pop-up calls it: KeywordHighlighter. */
typealias TextHighlighter = app.common.ui.text.span.highlight.KeywordHighlighter
