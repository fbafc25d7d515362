/*
 * Runs a per-domain test for one entry of a shared list, marks that entry's status through its
 * version and rank fields, and posts progress and the list to observable holders. Callers set
 * remaining to the number of pending tasks and set startTime before launching any task, because
 * each task decrements remaining and the last one measures elapsed time from startTime.
 */
package app.animation.continuation

import app.bounds.BoundsParser
import app.bounds.ShellExecutor
import app.common.util.launchWithScope
import app.content.LabelKey
import app.content.RankedEntry
import app.ui.base2.BaseViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.MutableLiveData as ResultHolder

class EnvelopeTestViewModel : BaseViewModel() {

    val progress = ResultHolder(0)
    val results = ResultHolder<List<RankedEntry>>()

    var remaining = 0
    var elapsedTime: Long = 0

    var adLoaded = false
    var running = false
    var startTime = 0L

    fun runTaskOfPosition(taskList: List<RankedEntry>, index: Int) {
        val totalCount = taskList.size
        // Progress is the finished share as a percentage: with 4 tasks and remaining at 3, it is
        // 100 - 3/4*100 = 25.
        progress.value = (100f - remaining.toFloat() / totalCount * 100f).roundToInt()

        launchWithScope(this) {
            val task = taskList[index]
            task.version = 1
            task.rank = -1
            results.value = taskList

            // The entry is first posted as version 1 and rank -1, then this call suspends until
            // the shell test ends.
            val labelKey = testNetDelay(task.name)

            if (labelKey.startIndex == -1) {
                task.rank = -1
                task.version = 3
            } else {
                task.version = 2
                task.rank = labelKey.endIndex
            }

            // Only the task that brings remaining to zero computes elapsedTime and may wait for
            // the ad.
            --remaining
            if (remaining == 0) {
                elapsedTime = System.currentTimeMillis() - startTime
                // Once the last task is done, keep the test running for at least 8 seconds
                // unless the ad finishes loading earlier.
                if (elapsedTime < 8000L) {
                    waitAdLoadEnd(8000L - elapsedTime)
                }
            }
            progress.value = (100f - remaining.toFloat() / totalCount * 100f).roundToInt()
            results.value = taskList
        }
    }

    /**
     * Polls adLoaded every 100 ms and returns true once it is set, or false if the timeout passes
     * first.
     */
    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean =
        withTimeoutOrNull(timeoutMillis) {
            while (!adLoaded) {
                delay(100)
            }
            true
        } ?: false

    suspend fun testNetDelay(domain: String): LabelKey {
        val cmd = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OO0O000(byteArrayOf(), 212, StringBuilder(), domain)

        val res = withContext(Dispatchers.IO) {
            ShellExecutor.execute(cmd)
        }

        // A null result and an empty stdout both become an empty string before parsing.
        val boundsStr = res?.let {
            if (it.stdout.isNullOrEmpty()) {
                null
            } else {
                it.stdout
            }
        } ?: ""

        val labelKey = BoundsParser.parse(domain, boundsStr)
        return labelKey
    }
}
