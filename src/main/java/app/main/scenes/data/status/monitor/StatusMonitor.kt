package app.main.scenes.data.status.monitor

import androidx.lifecycle.MutableLiveData
import app.main.scenes.data.status.ServiceStatus

/** Holds the background service's latest status for the pages that watch it. */
class StatusMonitor private constructor() {
    val statusLiveData = MutableLiveData<ServiceStatus>()

    companion object {
        private val instance = StatusMonitor()

        @JvmStatic
        fun getInstance() = instance
    }
}
