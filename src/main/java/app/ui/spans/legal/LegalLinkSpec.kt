package app.ui.spans.legal

/** The consent dialog's permission row (icon, name, description, permission): the spans' LinkSpec. */
typealias LegalLinkSpec = app.ui.spans.links.LinkSpec
