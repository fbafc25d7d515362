package platform.analysegdt.convert

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils

import java.util.concurrent.atomic.AtomicBoolean

import me.jessyan.autosize.AutoSizeConfig

import platform.analysegdt.ads.callback.impl.AdParamCallbackImpl
import platform.analysegdt.convert.ChannelInitTracker
import app.singleton.ConfigChangeObserver
import app.timework.state.ExpiryObserver
import app.timework.state.FlagObserver
import app.singleton.LazySingleton
import app.ads.view.AppConfig
import app.ads.view.AutoSizeAdapter
import platform.analysegdt.game.logging.Loggers
import app.h5.bridge.HostApi
import platform.core.host.api.Session
import app.logging.AppLogger
import platform.core.host.state.MarkerHelper
import app.proxy.http.model.AppConfigManager
import app.core.util.log.DownloadDelegate
import platform.download.core.client.sdk.GameSdkClient
import app.strings.StringCipher
import platform.service.core.check.DependencyResolver
import platform.union.active.ActiveManager
import app.ads.AdSdkManager
import platform.union.sdk.config.core.CType
import platform.union.sdk.config.core.InitStatus
import platform.union.sdk.config.core.SdkConfig
import platform.union.sdk.config.core.SdkInitParams
import platform.union.sdk.config.core.SdkInitializer
import platform.union.sdk.config.match.MatchSettings
import platform.union.sdk.storage.prefs.PrefsHelper

import support.state.ResultHolder
import app.text.StringDecoder

class SdkImpl : HostApi {

    override val sdkVersion: String
        get() = buyChannel2

    /**
     * get impl
     */
    val configInstance: SdkConfig
        get() {
            val instance = SdkConfig.getInstance()
            return instance
        }

    override fun checkReady(): ResultHolder<Boolean> {
        return matchState
    }

    override val lsn: String
        get() {
            if (!initialized.get()) {
                DownloadDelegate.warn(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 248))
                return ""
            }
            val uid = try {
                Utils.get_c_lsn() ?: ""
            } catch (ignored: Exception) {
                ""
            }
            return uid.takeIf { it.isNotEmpty() } ?: Utils.get_lsn()
        }

    @JvmField
    val initialized = AtomicBoolean(false)
    @JvmField
    val matchState = ResultHolder<Boolean>()
    @JvmField
    val stateHolder = ImpressionTracker()

    @JvmField
    var buyChannel = ""
    @JvmField
    var buyChannel2 = ""

    override fun setLogLevel(level: Int) {
        val instance = ActiveManager.getInstance()
        instance.setActiveFlag(level)
    }

    override fun setUserId(id: String) {
        SdkConfig.getInstance()
        PrefsHelper.put("sdk_app_extra", id)
    }

    override fun init(context: Context) {
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        AppLogger.init(StringCipher.decrypt(byteArrayOf(), 220))
        val tracker = ChannelInitTracker.get()
        val appContext = context.applicationContext
        tracker.attach(appContext as Application)
        AdSdkManager.instance.setADParamCallback(AdParamCallbackImpl())
        val sdkConfigure = SdkConfig.getInstance()
        val outEventImpl = tracker.InitListener()
        sdkConfigure.initListeners.add(
            outEventImpl
        )
        if (sdkConfigure.adSdk != null) {
            outEventImpl.onInitResult(CType.CTYPE_AD, InitStatus.SUCCESS)
        }
        if (sdkConfigure.mmSdk != null) {
            outEventImpl.onInitResult(CType.CTYPE_MM, InitStatus.SUCCESS)
        }

        val appHeader = SdkInitParams.Options()
        appHeader.debugMode = false
        appHeader.logEnabled = false
        appHeader.testMode = false
        appHeader.autoRequestPermission = false
        SdkInitializer.init(context, SdkInitParams(appHeader, null))

        AppConfig.HOLDER
            .instance.ready = MarkerHelper.isMarkerPresent()

        val appConfig = AppConfig.HOLDER.instance
        // 仅在首次执行
        if (appConfig.initDone.get() != true) {
            GameSdkClient.getInstance().ready = appConfig.ready
            GameSdkClient.getInstance().start()
            Loggers.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 242), StringCipher.decrypt(byteArrayOf(), 245))

            AutoSizeConfig.getInstance().onAdaptListener = AutoSizeAdapter()

            // 需要过滤的页面，请将其Class添加至以下列表中。
            val classNameList = listOf<String>()
            classNameList.map {
                try {
                    return@map Class.forName(it)
                } catch (exception: Exception) {
                    // Ignore
                }
                return@map null
            }.filterNotNull().forEach { activityClass ->
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(activityClass)
            }

            appConfig.initDone.set(true)
            Loggers.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 113))
        }

        LazySingleton.instance()
        if (DependencyResolver.isServiceInitialized()) {
            AppConfigManager.getInstance().configFlow.subscribe(
                ConfigChangeObserver.instance
            )
        }
        // The time-limited flag takes its expiry from each config and refreshes once the match is ready.
        AppConfigManager.getInstance().configFlow.observeForever(ExpiryObserver)
        matchState.observeForever(FlagObserver)
        val sdkConfig = SdkConfig.getInstance()
        val matchCallback = object : SdkConfig.MatchCallback() {
            override fun onResult(key: String, value: String) {
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""

                val isReady = buyChannel.isNotEmpty() &&
                        buyChannel != StringDecoder.decode(byteArrayOf(), 82) &&
                        buyChannel != StringDecoder.decode(byteArrayOf(), 240)

                matchState.post(isReady)

                DownloadDelegate.info(
                    StringCipher.decrypt(byteArrayOf(), 26) + buyChannel + StringCipher.decrypt(byteArrayOf(), 89) + buyChannel2 + StringDecoder.decode(byteArrayOf(), 74) + isReady
                )
            }
        }
        if (!MatchSettings.getInstance().matchEnabled) {
            matchCallback.onResult("notMatch", "notMatch")
        } else {
            sdkConfig.requestMatch(matchCallback)
        }
    }

    /**
     * ********************** 以下为SDK接口实现部分 **********************
     */
    override// 获取APP_ID
    val appId: String
        get() {
            val appId = Utils.get_appid()
            return appId
        }

    override val appSecret: String
        get() = buyChannel

    override// 获取KEY
    val appKey: String
        get() {
            val appKey = Utils.get_appkey()
            return appKey
        }

    override// 渠道值
    val channel: String
        get() {
            val channel = Utils.getChannel()
            return channel
        }

    override val userId: String
        get() {
            if (!initialized.get()) {
                DownloadDelegate.warn(StringCipher.decrypt(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 229))
                return ""
            }
            val userId = Utils.get_lsn()
            return userId
        }

    override// 获取包名
    val packageName: String
        get() {
            val packageName = Utils.get_package_name()
            return packageName
        }

    override// app名称
    val appName: String
        get() {
            val name = Utils.get_appname()
            return name
        }

    override// app版本号
    val appVersion: String
        get() {
            val version = Utils.get_app_ver()
            return version
        }

    override// 获取设备id
    val deviceId: String
        get() {
            if (!initialized.get()) {
                DownloadDelegate.warn(StringDecoder.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 39))
                return ""
            }
            return Utils.get_fixImei() ?: ""
        }

    override// 获取oaid
    val oaid: String
        get() {
            if (!initialized.get()) {
                DownloadDelegate.warn(StringDecoder.decode(byteArrayOf(), 84), StringCipher.decrypt(byteArrayOf(), 60))
                return ""
            }
            val oaid = Utils.get_oaid()
            return oaid
        }

    override// 业务ID
    val projectId: String
        get() {
            val projectId = Utils.get_prjid()
            return projectId
        }

    override val session: Session
        get() = stateHolder

    override fun logout() {
        configInstance
        CoNat.nativeUpdateADCfg()
    }

    override fun release() {
        configInstance
        CoNat.nativeUpdateMMChl()
    }

    override val screenWidth: Int get() {
        return CTypeStatus.statusOf(CType.CTYPE_XYX)
    }

    override val screenHeight: Int get() {
        return CTypeStatus.statusOf(CType.CTYPE_GAME)
    }

    override val statusBarHeight: Int get() {
        return CTypeStatus.statusOf(CType.CTYPE_MM)
    }

    override val navBarHeight: Int get() {
        return CTypeStatus.statusOf(CType.CTYPE_AD)
    }

    override fun openPage(activity: Activity) {
    }

    override fun showFloatingAd(activity: Activity) {
    }

    override fun hideFloatingAd(activity: Activity) {
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 249)
        }
    }

}
