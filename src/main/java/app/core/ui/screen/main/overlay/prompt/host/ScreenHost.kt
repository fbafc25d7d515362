package app.core.ui.screen.main.overlay.prompt.host

/** The active screen's config as ScreenFactory reads it ([currentRoute]). */
typealias ScreenHost = app.net.protocol.dispatch.ProtocolFactory.Request2
