package app.base.text

/** Colours keywords in a text, under the name the app-removed and unused-APK pop-ups call it. */
typealias TextHighlighter = app.common.ui.text.span.highlight.KeywordHighlighter
