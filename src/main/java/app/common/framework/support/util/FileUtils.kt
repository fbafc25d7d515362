package app.common.framework.support.util

/** The app's tagged log (`FileUtils.DownloadDelegate.tag(...).write(...)`, `.log(...)`) under the name the feed cards import. */
typealias FileUtils = base.util.FileUtils
