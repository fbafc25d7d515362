package app.data.local.store.format.size

/** A size's number and unit as the report header shows them: app.core.util.FileUtils. */
typealias FileUtils = app.core.util.FileUtils
