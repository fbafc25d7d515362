package app.diag.info

import android.os.Build
import app.config.store.AppBootstrap

/** The device and app parameters sent with every analytics event. */
object DeviceInfoProvider {

    /** A new map each call; [withIds] adds the device and advertising ids. */
    fun getDeviceInfo(withIds: Boolean): MutableMap<String, String> {
        val info = LinkedHashMap<String, String>()
        info["brand"] = Build.BRAND ?: ""
        info["model"] = Build.MODEL ?: ""
        info["os_version"] = Build.VERSION.RELEASE ?: ""
        info["sdk_int"] = Build.VERSION.SDK_INT.toString()
        info["channel"] = AppBootstrap.channel
        if (withIds) {
            info["device_id"] = AppBootstrap.deviceId
            info["oaid"] = AppBootstrap.oaid
        }
        return info
    }
}
