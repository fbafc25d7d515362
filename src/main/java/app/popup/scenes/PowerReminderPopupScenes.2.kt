package app.popup.scenes

import app.cache.dao.CacheKey
import app.cache.dao.ItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PowerReminderPopupScenes(private val dao: ItemDao) {

    // Stores a new record, removes the records returned for [since] and returns the
    // highest stored id minus [startTime], or -1 when nothing is stored
    suspend fun checkBatteryDown(source: String, startTime: Int, since: Long): Int =
        withContext(Dispatchers.IO) {
            dao.insert(arrayOf(CacheKey(source, startTime)))

            dao.getRecent(since)
                .forEach { b -> dao.delete(arrayOf(b)) }

            dao.getAll()
                ?.takeIf { it.isNotEmpty() }
                ?.let { list ->
                    val max = list.maxByOrNull { b ->
                        b.id
                    }
                    max?.id?.minus(startTime) ?: -1
                } ?: -1
        }
}
