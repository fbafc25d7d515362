package app.config

import android.os.Build

/**
 * Whether the system offers the per-app state that app.provider.ContentProviderAppStateProvider
 * reads and writes (the day/night theme of Android 10 and later); otherwise the stub provider is used.
 */
object FeatureFlags {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
