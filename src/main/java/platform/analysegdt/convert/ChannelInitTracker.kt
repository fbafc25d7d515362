package platform.analysegdt.convert

import android.app.Application
import platform.union.sdk.config.core.CType
import platform.union.sdk.config.core.InitStatus
import platform.union.sdk.config.core.SdkConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the application SdkImpl starts the platform with and the outcome of each channel's
 * start, as the platform's config reports it to [InitListener].
 */
class ChannelInitTracker private constructor() {

    @Volatile
    var application: Application? = null
        private set

    val statuses: MutableMap<CType, InitStatus> = ConcurrentHashMap()

    fun attach(application: Application) {
        this.application = application
    }

    inner class InitListener : SdkConfig.InitListener {
        override fun onInitResult(type: CType, status: InitStatus) {
            statuses[type] = status
        }
    }

    companion object {
        private val shared by lazy { ChannelInitTracker() }

        @JvmStatic
        fun get(): ChannelInitTracker = shared
    }
}
