package app.cache2

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val scope by lazy { MainScope() }

    @JvmStatic
    fun <T> launch(block: suspend () -> T) = scope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** Runs a queued piece of work (such as a tile's usage record) on the main scope. */
    @JvmStatic
    fun emit(task: Runnable) = launch { task.run() }
}
