package app.core.file

/** The file helpers under the package the install pop-up imports them from. */
typealias FileUtils = app.core.util.FileUtils
