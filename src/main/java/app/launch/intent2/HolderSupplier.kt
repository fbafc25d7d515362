/*
 * Wraps DownloadDelegate.obtainOverlay as a Callable, passing its overlay or null through
 * unchanged.
 */
package app.launch.intent2

import app.core.util.log.DownloadDelegate
import java.util.concurrent.Callable

internal object HolderSupplier : Callable<DownloadDelegate.AnimationOverlay?> {

    override fun call(): DownloadDelegate.AnimationOverlay? = DownloadDelegate.obtainOverlay()
}
