/*
 * Shows the open-ad sheet unless the SDK is already ready, in which case the callback receives
 * SKIPPED at once and no dialog is created.
 */
package app.ui.dialog.sheet

import app.config.store.AppBootstrap
import app.schema.registry.Role
import app.media.model2.ValueConsumer
import base.fragment.manager.FragmentHost
import app.text.StringDecoder

object SheetLauncher {

    fun showSheet(adUrl: String, fragmentManager: FragmentHost, fullScreen: Boolean = true, callback: ValueConsumer<Role>) {
        if (AppBootstrap.isSdkReady()) {
            callback.accept(Role.SKIPPED)
        } else {
            // The fullScreen flag fills both the second and the fourth argument, while the third
            // is always false.
            val args = OpenAdDialog.OpenAdArgs(adUrl, fullScreen, false, fullScreen)
            OpenAdDialog.newInstance(args, OpenAdDialog.ResultConsumer(callback))
                .show(fragmentManager, StringDecoder.decode(ByteArray(0), 38) + args.adId)
        }
    }
}
