/*
 * Splash ViewModel holding the progress LiveData that `loadTimeout` fills with 0–100 percentages,
 * plus the loading job that is cancelled on clear.
 */
package app.splash.coroutine

import androidx.lifecycle.MutableLiveData
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel() {
    // 加载进度（百分比）
    val progress = MutableLiveData<Float>()

    // 加载任务引用，销毁时取消
    var job: Job? = null

    // 当 ViewModel 被销毁时取消加载任务
    override fun onCleared() {
        job?.cancel()
    }
}
