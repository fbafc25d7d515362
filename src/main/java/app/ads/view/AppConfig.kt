package app.ads.view

import kotlin.lazy as createLazy
import support.state.ResultHolder
import app.text.StringDecoder

/**
 * 应用配置管理器
 */
class AppConfig private constructor() {
    
    // 单例模式
    companion object AppConfigHolder {
        val instance: AppConfig by createLazy { AppConfig() }

        @JvmStatic
        fun get(): AppConfig = instance

        /** The holder under the name the platform's start (SdkImpl) reads it by. */
        val HOLDER: AppConfigHolder get() = this

        init {
            // 类加载时执行的解码调用，结果未使用
            StringDecoder.decode(byteArrayOf(), 162)
        }
    }

    var enabled = true
    val readyState= ResultHolder(false)

    /** The ready flag (the SDK layer sets it), held in [readyState]. */
    var ready: Boolean
        get() = readyState.get()
        set(value) = readyState.set(value)

    /** The androidx Startup tasks that wait for the application to run them (CleanerApp). */
    val pending: MutableList<PendingInit> = java.util.concurrent.CopyOnWriteArrayList()

    /** Whether the platform's one-time start (SdkImpl.init) has run. */
    val initDone = java.util.concurrent.atomic.AtomicBoolean(false)


}
