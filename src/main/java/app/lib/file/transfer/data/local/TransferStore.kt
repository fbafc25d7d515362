package app.lib.file.transfer.data.local

import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** The download tasks of this process: each task's id, its key, URL, target file and status. */
object TransferStore {

    class Task(val id: Long, val key: String, val url: String, val file: File) {
        @Volatile
        var status: Int = 0
    }

    class TaskDao {
        private val tasks = ConcurrentHashMap<Long, Task>()
        private val ids = AtomicLong()

        /** The id of the task under [key] as text; empty when there is none. */
        fun observeStatus(key: String): Single<String> =
            Single.fromCallable { tasks.values.firstOrNull { it.key == key }?.id?.toString() ?: "" }

        fun insert(key: String, url: String, file: File): Task {
            tasks.values.removeAll { it.key == key }
            val task = Task(ids.incrementAndGet(), key, url, file)
            tasks[task.id] = task
            return task
        }

        fun find(id: Long): Task? = tasks[id]
    }

    private val dao = TaskDao()

    fun taskDao(): TaskDao = dao
}
