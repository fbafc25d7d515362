package app.uri.dispatch

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings

/** Facts about the device, read from the system each time. */
class DeviceChecks {

    /** Battery level in percent, or -1 when unknown. */
    fun checkBattery(context: Context): Int {
        val status = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
        val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    /** Free bytes of the data partition. */
    fun checkStorage(context: Context): Long = StatFs(Environment.getDataDirectory().path).availableBytes

    /** The number of installed packages. */
    fun checkApps(context: Context): Int = context.packageManager.getInstalledPackages(0).size

    /** Whether a wallpaper other than the built-in one is set. */
    fun checkWallpaper(context: Context): Boolean =
        WallpaperManager.getInstance(context).getWallpaperInfo() != null ||
            WallpaperManager.getInstance(context).getWallpaperId(WallpaperManager.FLAG_SYSTEM) > 0

    /** The number of languages the user has chosen. */
    fun checkLanguages(context: Context): Int = context.resources.configuration.locales.size()

    /** Whether the active network reaches the internet. */
    fun checkNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The screen brightness (0..255), or -1 when unknown. */
    fun checkDisplay(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
}
