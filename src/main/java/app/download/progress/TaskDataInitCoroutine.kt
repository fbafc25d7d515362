/*
 * Awaits testNetDelay, then posts 30 as jitter and reports success.
 */
package app.download.progress

internal suspend fun NetworkTestViewModel.taskDataInit(): Boolean {
    testNetDelay()
    jitterLiveData.setValue(30f)
    return true
}
