/*
 * Serves as the lazy initializer for the fragment's task-list adapter, which is built on first
 * access.
 */
package app.scenes.result.observer

import app.cache.dao.NamedAction
import app.scenes.adapter.TaskScenesAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Creates the adapter of the task list.
 */
object StateObserver : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter().apply {
        // NamedAction rows bind through TaskScenesAdapter.
        register(NamedAction::class, TaskScenesAdapter())
    }

}
