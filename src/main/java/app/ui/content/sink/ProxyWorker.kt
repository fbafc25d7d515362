package app.ui.content.sink

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.cache2.AppHolder
import app.cache2.PrefsNameHolder
import app.connection.LabelProvider
import app.media.model2.ValueConsumer
import java.util.concurrent.TimeUnit

/**
 * 根据输入数据中的类名实例化并执行 [Task]。
 */
class ProxyWorker(context: Context, params: WorkerParameters) :
  CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    var result: Result? = null
    var task: Task? = null

    try {
      val className = inputData.getString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
        byteArrayOf(), 56))
      if (className.isNullOrEmpty()) {
        LabelProvider.logError(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160),
          o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 139))
      } else {
        val clazz = Class.forName(className)
        if (!Task::class.java.isAssignableFrom(clazz)) {
          PrefsNameHolder.logError(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 236),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 44) + clazz +
              ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 125))
        } else {
          // 使用无参构造实例化任务
          task = clazz.newInstance() as? Task
          if (task == null) {
            LabelProvider.logError(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 8),
              ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 43))
          } else {
            // 执行任务逻辑
            val res = task.run()
            PrefsNameHolder.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 242),
              ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 206) + res)

            // 通知任务结果
            task.onResult(res)

            result = if (res) {
              Result.success()
            } else {
              Result.failure()
            }
          }
        }
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    } finally {
      // 判断是否需要重试
      if (task != null && task.shouldRetry()) {
        val attempts = task.incrementAttempts(true)
        val delayMs = task.getBackoffDelay(attempts)
        // 通过 WorkScheduler 重新调度任务
        WorkScheduler.schedule(task.javaClass, delayMs + 1L)
      }
    }

    return result ?: Result.failure()
  }

  companion object WorkScheduler {
    fun <T : Task> schedule(cls: Class<T>, delayMs: Long) {
      scheduleWithConfig(cls, delayMs, ValueConsumer { })
    }


    fun <T : Task> scheduleWithConfig(cls: Class<T>, delayMs: Long, configurer: ValueConsumer<Constraints.Builder>) {
      val config = Constraints.Builder()
      configurer.accept(config)
      val constraints = config.build()
      val clsName = cls.name
      LabelProvider.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 13),
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 28) + clsName +
          ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 201) + delayMs)
      val data = Data.Builder()
        .putString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 234), clsName)
        .build()
      val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
        .setConstraints(constraints)
        .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L,
          TimeUnit.SECONDS)
        .setInputData(data)
        .build()
      // 入队任务
      WorkManager.getInstance(AppHolder.context).enqueueUniqueWork(clsName,
        ExistingWorkPolicy.REPLACE, request)
    }

    fun <T : Task> cancel(cls: Class<T>) {
      val tag = cls.name
      LabelProvider.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 86),
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 93) + tag)
      val worker = WorkManager.getInstance(AppHolder.context)
      worker.cancelUniqueWork(tag)
    }
  }
}
