package app.download.progress

internal suspend fun NetworkTestViewModel.taskDataInit(): Boolean {
    testNetDelay()
    jitterLiveData.publish(30f)
    return true
}
