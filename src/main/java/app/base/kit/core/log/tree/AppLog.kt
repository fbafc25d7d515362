package app.base.kit.core.log.tree

/** The tagged log (`AppLog.tag(tag).d(message)`): the app's one log hub. */
typealias AppLog = app.core.util.log.DownloadDelegate
