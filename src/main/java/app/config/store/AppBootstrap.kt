package app.config.store

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import app.logging.AppLogger

/**
 * The app's identity and start state that the ad layer and the network parameters read:
 * ids given at start (app id, project id, channel, lsn, oaid), the fetched [config], and
 * whether the SDKs run in their reduced mode ([isSdkReady]: no ads, no reward features).
 */
object AppBootstrap {

    @JvmField var appId: String = ""
    @JvmField var projectId: String = ""
    @JvmField var channel: String = ""
    @JvmField var lsn: String = ""
    @JvmField var oaid: String = ""

    /** Set once the app's start has run. */
    @JvmField var started: Boolean = false

    /** The reduced mode of the SDKs: while it is on, ads and reward features are left out. */
    @Volatile private var sdkReady: Boolean = false

    private var flagEnabled: Boolean = false

    @JvmStatic val instance: AppBootstrap get() = this

    val isStarted: Boolean get() = started

    val isSdkReady: Boolean
        @JvmName("sdkReadyFlag") get() = sdkReady

    fun isSdkReady(): Boolean = sdkReady

    fun setSdkReady(ready: Boolean) {
        sdkReady = ready
    }

    fun isFlagEnabled(): Boolean = flagEnabled

    fun setFlagEnabled(enabled: Boolean) {
        flagEnabled = enabled
    }

    /** The config fetched at start; its fields stay empty until the fetch has answered. */
    @JvmField var config: Config = Config()

    class Config(
        @JvmField var appKey: String? = null,
        @JvmField var preloadConfig: PreloadConfig? = null,
    )

    class PreloadConfig(
        @JvmField var isModelEnabled: Boolean = false,
        @JvmField var ipAddress: String? = null,
        @JvmField var carrierText: String? = null,
        @JvmField var proxyDelay: Long = -1L,
        /** Seconds after install before BatEnv's BatConfig (A) and PcConfig (B) pop-ups may show; null: 60. */
        @JvmField var emptyDelayA: Long? = null,
        @JvmField var emptyDelayB: Long? = null,
        /** Seconds BatEnv waits after either of its pop-ups was last shown; null: 120. */
        @JvmField var keyTtl: Long? = null,
        /** A scene request's connect and read timeouts (app.request.model.RequestParams); null: 3 and 5. */
        @JvmField var splashLimit: Int? = null,
        @JvmField var bannerLimit: Int? = null,
        /** The TA pop-up's count key and daily cap (app.dialog.trigger.ta.TaDialogConfig); null cap: 50. */
        @JvmField var brandText: String? = null,
        @JvmField var regionCap: Int? = null,
    )

    private val context: Context get() = AppComponentHolder.baseAppComponent.context

    fun getAppId(): String = appId
    fun getProjectId(): String = projectId
    fun getChannel(): String = channel
    fun getLsn(): String = lsn
    fun getOaid(): String = oaid

    /** The device id is no longer readable by apps; the Android id stands in for it. */
    fun getImei(): String = deviceId

    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val packageName: String get() = context.packageName

    val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    val appVersionLazy: Lazy<String> = lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getAppFolderName(): String = packageName

    /** The app's own log backend. */
    fun getPrefs(): DownloadDelegate.Backend = backend

    private val backend by lazy { DownloadDelegate.createBackend(AppBootstrap::class.java.simpleName) }

    /** Reports an event with one value to the app's event log. */
    fun report(event: String, value: String) {
        AppLogger.logEventWithParams(event, mapOf(event to value))
    }

    /** The same values, in the shape the request parameters read them. */
    val deviceInfo: DeviceInfo = DeviceInfo()

    class DeviceInfo {
        fun getAppId(): String = appId
        fun getAppKey(): String = config.appKey ?: ""
        fun getAppSecret(): String = config.appKey ?: ""
        fun getSdkVersion(): String = android.os.Build.VERSION.SDK_INT.toString()
        fun getProjectId(): String = projectId
        fun getChannel(): String = channel
        fun getDeviceId(): String = deviceId
        fun getOaid(): String = oaid
        fun getLsn(): String = lsn
    }
}
