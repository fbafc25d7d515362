package app.core.feature.connection.info.repository

import androidx.lifecycle.MutableLiveData
import app.autostart.model.ComponentInfo
import app.network.NetworkTestRepository

/** The Wi-Fi connection that the speed test names: read again on [refresh]. */
class ConnectionRepository {

    val connectionInfo = MutableLiveData<ComponentInfo?>()

    fun refresh() {
        connectionInfo.value = NetworkTestRepository.getInstance().networkInfo
    }

    companion object {
        private val shared by lazy { ConnectionRepository() }

        fun getInstance(): ConnectionRepository = shared
    }
}
