package app.ui.content.sink

interface Task {
  suspend fun run(): Boolean

  fun onResult(success: Boolean)

  fun getBackoffDelay(attempts: Int): Long

  /**
   * 对于不需要重试的任务请返回false
   */
  fun shouldRetry(): Boolean

  fun incrementAttempts(success: Boolean): Int
}
