package app.download.core.base.file

object FileUtils {

    object DownloadDelegate {

        /** The scope in which a component is set up (ServiceConfig.scopeProvider); the code names only the default. */
        enum class Scope { DEFAULT }
    }
}
