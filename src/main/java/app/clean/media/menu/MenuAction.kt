package app.clean.media.menu

/** A choice of a sort tab's menu (title, picked, what it runs): the documents screen's name for it. */
typealias MenuAction = app.cleanup.common.model.ApkCleanupState
