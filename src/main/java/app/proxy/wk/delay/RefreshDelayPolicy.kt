package app.proxy.wk.delay

import app.proxy.at.init.isNetworkAvailable
import app.proxy.http.model.AppConfigManager
import app.ui.content.sink.BaseTask
import java.util.concurrent.TimeUnit

/** Fetches the app config again once the versions tell that it changed; tried again while the network is down. */
class RefreshDelayPolicy : BaseTask() {

    override suspend fun run(): Boolean = AppConfigManager.getInstance().requestAppConfig()

    override fun getBackoffDelay(attempts: Int): Long = TimeUnit.MINUTES.toMillis(1)

    override fun shouldRetry(): Boolean = !isNetworkAvailable()
}
