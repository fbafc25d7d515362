package app.ad.sheet

/** How an out-of-app screen's window is laid out, under the name the plaque ad's sheet factory sets it. */
typealias SheetOptions = app.notification.builder.NotificationBuilder
