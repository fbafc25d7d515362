package app.cache.entry2

import android.content.Context

/** When an installed app was last used (CacheEntry.timestamp). */
object CacheTimestamps {
    fun readTimestamp(context: Context, packageName: String): Long? =
        AppInfoUtils.getLastUsedTime(context, packageName)
}
