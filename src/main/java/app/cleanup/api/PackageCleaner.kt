package app.cleanup.api

/** The QQ pop-up's junk source, under the type name it gives it: the one-app source. */
typealias PackageCleaner = app.cleanup.apps.SinglePackageCleaner
