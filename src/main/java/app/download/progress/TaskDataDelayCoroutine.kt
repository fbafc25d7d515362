/*
 * Waits 200 ms, then posts 100 as jitter and reports success.
 */
package app.download.progress

import kotlinx.coroutines.delay

internal suspend fun NetworkTestViewModel.taskDataDelay(): Boolean {
    delay(2e2.toLong())
    jitterLiveData.setValue(1e2f)
    return true
}
