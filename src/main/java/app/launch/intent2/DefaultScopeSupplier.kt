package app.launch.intent2

import app.download.core.base.file.FileUtils
import java.util.concurrent.Callable

/** A component's scope where its config names none. */
internal object DefaultScopeSupplier : Callable<FileUtils.DownloadDelegate.Scope> {

    override fun call(): FileUtils.DownloadDelegate.Scope = FileUtils.DownloadDelegate.Scope.DEFAULT
}
