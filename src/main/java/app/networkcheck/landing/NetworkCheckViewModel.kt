/*
 * Holds the network-check screen's state. The init block turns the shared autostartSource value
 * into a Result stored in checkResult. scanResults collects the device entries posted during a
 * scan. adLoadEnded is a flag that waitAdLoadEnd polls, so callers can wait for it with a time
 * limit.
 */
package app.networkcheck.landing

import app.autostart.model.AutostartModel
import app.network.NetworkTestRepository
import app.content.KeyValue
import app.media.model2.Result
import app.security.data.SecurityModule
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.MutableLiveData

internal class NetworkCheckViewModel(
    val repository: SecurityModule,
) : BaseViewModel() {

    val scanResults = MutableLiveData<List<KeyValue>>()
    val checkResult = MutableLiveData<Result<AutostartModel>>()
    var adLoadEnded = false

    init {
        // A status of OK gives code 0 with the model attached. Any other status, or no value at
        // all, gives code 1 with no data.
        NetworkTestRepository.getInstance().autostartSource.value?.let {
            checkResult.setValue(
                when {
                    it.status == AutostartModel.AutostartStatus.OK -> {
                        Result(0, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 23), it)
                    }
                    else -> {
                        Result(1, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 92))
                    }
                }
            )
        } ?: kotlin.run {
            checkResult.setValue(
                Result(1, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 235))
            )
        }
    }

    /**
     * Returns true once adLoadEnded is seen as true, or false if timeoutMS passes first. For
     * example, with 3000 the flag is checked about 30 times, 100 ms apart, before it gives up.
     */
    suspend fun waitAdLoadEnd(timeoutMS: Long): Boolean {
        return withTimeoutOrNull(timeoutMS) {
            while (true) {
                if (adLoadEnded) {
                    break
                }
                delay(100)
            }
            // 条件完成返回true
            true

        } ?: false
    }

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 239)
        }
    }
}
