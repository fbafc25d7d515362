package app.clean

import app.media.model2.MediaItem
import app.media.model2.Section
import app.media.model2.TriConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The junk manager: runs a task's scan to its result section, keeps the last result of each task
 * in [cache], and cleans a selection or a whole task. Its callers import it from several packages
 * (app.base.common.helper.step.runner, com.app.core.clean.scan, app.chain.scan,
 * app.core.clean.scan.manager): this is the one.
 */
class CleanApkContinuation private constructor() {

    /** The last scan result of each task, by task id. */
    val cache = HashMap<Int, Section>()

    /** Scans [executor]'s sources on the IO dispatcher and hands over the finished section before it returns. */
    suspend fun scanJunk(executor: JunkExecutor, callback: (Section) -> Unit) = withContext(Dispatchers.IO) {
        ItemFlushCoroutine(executor, TriConsumer<Int, Any?, Section> { code, _, section ->
            if (code == 102) {
                cache[executor.taskId] = section
                callback(section)
            }
        }).flush()
    }

    /** Deletes every file [executor]'s sources report; each one deleted goes to [callback]. */
    suspend fun clean(executor: JunkExecutor, callback: (MediaItem) -> Unit) {
        CleanJunk(executor, callback).invoke()
    }

    /** Deletes the selected [items] of task [taskId] and drops them from its cached result; returns the bytes freed. */
    fun clean(taskId: Int, items: List<MediaItem>): Long {
        val executor = JunkExecutor.getInstance()
        var freed = 0L
        val gone = HashSet<String>()
        for (item in items) {
            if (executor.deleteOne(item)) {
                freed += item.size
                gone += item.path
            }
        }
        cache[taskId]?.items?.forEach { group ->
            val left = group.items?.filterNot { it.path in gone }
            if (left != null && left.size != group.items?.size) {
                group.items = left
                group.size = left.sumOf { it.size }
            }
        }
        return freed
    }

    companion object {
        private val shared by lazy { CleanApkContinuation() }

        @JvmStatic
        fun getInstance(): CleanApkContinuation = shared
    }
}
