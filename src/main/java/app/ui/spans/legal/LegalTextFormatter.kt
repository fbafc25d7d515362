package app.ui.spans.legal

/** The consent dialogs' text model: the link formatter of app.ui.spans.links. */
typealias LegalTextFormatter = app.ui.spans.links.LinkTextFormatter
