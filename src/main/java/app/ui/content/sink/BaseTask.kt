package app.ui.content.sink

abstract class BaseTask : Task {
  override fun onResult(success: Boolean) {}

  override fun shouldRetry(): Boolean {
    return true
  }

  override fun incrementAttempts(success: Boolean): Int {
    return 1
  }
}
