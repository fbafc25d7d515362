package app.ads.config

/** The content settings whose entries are the news tabs' listeners: Settings2 under another name. */
typealias MainSettings = app.connection.Settings2
