package app.cleanup.engine.task.manager

import app.clean.JunkExecutor

/** The junk tasks that run or have run, by task id; registering one starts its scan. */
class TaskManager private constructor() {
    val tasks = HashMap<Int, JunkExecutor>()

    fun register(executor: JunkExecutor) {
        tasks[executor.taskId] = executor
        executor.start()
    }

    companion object {
        private val shared by lazy { TaskManager() }

        @JvmStatic
        fun getInstance(): TaskManager = shared
    }
}
