package app.cache.entry2

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The installed apps that the app manager lists, read from the package manager, and when each
 * was last used (usage access).
 */
object AppInfoUtils {

    /** The installed apps by package name, as the last scan found them. */
    val installedApps: MutableMap<String, CacheEntry> = LinkedHashMap()

    /** Reads the installed packages into [installedApps]; system apps come in pinned. */
    @Synchronized
    fun scanInstalledApps(context: Context) {
        val pm = context.packageManager
        val found = LinkedHashMap<String, CacheEntry>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            found[info.packageName] = CacheEntry(
                info.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                info.versionName ?: "",
                info.lastUpdateTime,
                info.firstInstallTime,
                info.longVersionCode,
                app.sourceDir ?: "",
                (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                null
            )
        }
        installedApps.clear()
        installedApps.putAll(found)
    }

    /** When the app was last used over the past year; null when nothing is known (no usage access). */
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = manager.queryAndAggregateUsageStats(now - 365L * 24 * 60 * 60 * 1000, now)
        return stats[packageName]?.lastTimeUsed
    }

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
