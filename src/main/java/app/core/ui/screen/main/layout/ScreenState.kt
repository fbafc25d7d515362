package app.core.ui.screen.main.layout

/** A screen's window as its factory lays it out (gravity, bounds, visible). */
typealias ScreenState = app.notification.builder.NotificationBuilder
