package app.service.util.app.launch

import android.app.Activity
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import sdk.open.core.Launcher

/**
 * Plain stand-in for the ad layer's app launcher (ad services are not rebuilt): it launches nothing
 * and reports so at once (Role.NONE), so its caller goes on.
 */
object AppLauncher {

    @JvmStatic
    fun open(activity: Activity, request: Launcher.Request, silent: Boolean, callback: ValueConsumer<Role>) {
        callback.accept(Role.NONE)
    }
}
