package app.platform.core.info

import app.config.store.AppBootstrap

/** The installed app's version, as the package manager reports it. */
object AppVersion {
    val versionName: String get() = AppBootstrap.appVersionLazy.value
}
