package app.alive.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.executor.ExecutorAdapter
import app.config.store.AppBootstrap
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.schedulers.Schedulers
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Schedules the alive and check workers through WorkManager.
 */
object WorkScheduler {

    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    /** When true, all work scheduling is disabled. */
    @JvmField
    var disabled = false

    @JvmStatic
    val instance: WorkScheduler get() = this

    /** The staged report's next cycle ([AliveWorker]). */
    fun schedule(nextDelaySeconds: Long) = checkAndEnqueue(nextDelaySeconds)

    fun formatTime(cal: Calendar): String = formatTimestamp(cal)

    /**
     * Apply a connected-network constraint and linear backoff to a work request builder.
     * @param nextDelaySeconds If > 0, adds an initial delay in seconds before the first run.
     */
    fun buildRequest(
        builder: OneTimeWorkRequest.Builder, nextDelaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        val cc = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        builder.setConstraints(cc)

        builder.setBackoffCriteria(
            androidx.work.BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS
        )

        if (nextDelaySeconds > 0) {
            builder.setInitialDelay(nextDelaySeconds, TimeUnit.SECONDS)
        }

        return builder
    }

    /**
     * Enqueue the alive worker unless an unfinished one already exists.
     * The existing work is looked up first; the decision is made once the lookup completes.
     *
     * @param nextDelaySeconds Initial delay in seconds before first execution.
     */
    fun enqueueWork(nextDelaySeconds: Long) {
        // Scheduling disabled
        if (disabled) return

        val wm = WorkManager.getInstance(context)

        // Look up the existing unique work asynchronously
        val future = wm.getWorkInfosForUniqueWork(AppAliveWorker.uniqueWorkName)

        future.addListener(
            CheckAndEnqueueTask(future, nextDelaySeconds, wm),
            ExecutorAdapter(Schedulers.io())
        )
    }

    /**
     * Task that checks for existing work and enqueues if needed.
     * Runs on the listener's executor once the lookup has completed.
     */
    class CheckAndEnqueueTask(
        @JvmField val future: ListenableFuture<List<WorkInfo>>,
        @JvmField val nextDelaySeconds: Long,
        @JvmField val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            var existingWork: WorkInfo? = null
            try {
                val list = future.get()
                if (list != null) {
                    existingWork = list.firstOrNull()
                }
            } catch (ignored: Throwable) {
                // Fall through to create new work
            }

            // An unfinished alive work is already queued or running: leave it alone
            if (existingWork != null && !existingWork.state.isFinished) {
                AppBootstrap.getPrefs().debug(
                    AppAliveWorker.uniqueWorkName + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 234)
                )
                return
            }

            val builder = WorkScheduler.buildRequest(
                OneTimeWorkRequest.Builder(AppAliveWorker::class.java), nextDelaySeconds
            ).setConstraints(Constraints.NONE)

            val request: OneTimeWorkRequest = builder.build()

            workManager.enqueueUniqueWork(
                AppAliveWorker.uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                request
            )

            AppBootstrap.getPrefs().info(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 190) + nextDelaySeconds +
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 74)
            )
        }
    }

    /**
     * Enqueue the check worker, replacing any existing one.
     *
     * @param nextDelaySeconds Delay in seconds until the next check.
     */
    fun checkAndEnqueue(nextDelaySeconds: Long) {
        // Scheduling disabled
        if (disabled) return

        val wm = WorkManager.getInstance(context)

        val builder = buildRequest(
            OneTimeWorkRequest.Builder(AliveWorker::class.java), nextDelaySeconds
        )
        val request: OneTimeWorkRequest = builder.build()

        // REPLACE: cancel existing, enqueue new
        wm.enqueueUniqueWork(
            AliveWorker.logTag,
            ExistingWorkPolicy.REPLACE,
            request
        )

        AppBootstrap.getPrefs().info(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 28) + nextDelaySeconds +
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 53)
        )
    }

    /**
     * Format a Calendar as "yyyy-M-d H:m:s" (no leading zeros).
     */
    @JvmStatic
    fun formatTimestamp(cal: Calendar): String {
        return "${cal.get(Calendar.YEAR)}-" +
                "${cal.get(Calendar.MONTH) + 1}-" +
                "${cal.get(Calendar.DAY_OF_MONTH)} " +
                "${cal.get(Calendar.HOUR_OF_DAY)}:" +
                "${cal.get(Calendar.MINUTE)}:" +
                "${cal.get(Calendar.SECOND)}"
    }
}
