package app.splash.coroutine

import kotlinx.coroutines.delay

/**
 * 加载超时：等待 duration 毫秒，期间每 100ms 更新进度。
 *
 * @param viewModel SplashViewModel，持有进度 LiveData
 * @param duration  超时时长（毫秒）
 */
suspend fun loadTimeout(viewModel: SplashViewModel, duration: Long) {
    val startTime = System.currentTimeMillis()
    delay(100)
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed >= duration) {
            break
        }
        viewModel.progress.postValue((100.0f * elapsed.toFloat()) / duration.toFloat())
        delay(100)
    }
}
