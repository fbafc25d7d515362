package app.data.config.store.local.resolver

import android.content.Context
import android.content.pm.PackageManager

/** Reads a local setting: the app's manifest meta-data of [key]. */
object InputCaptureHelper {

    /** The value of [key], or null where the manifest has none. */
    fun resolve(context: Context, key: String, fallback: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
