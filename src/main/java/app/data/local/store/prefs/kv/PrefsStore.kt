package app.data.local.store.prefs.kv

/** The report header's stored best value: app.cache2.PrefsStore. */
typealias PrefsStore = app.cache2.PrefsStore
