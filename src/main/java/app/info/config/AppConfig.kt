/*
 * Holds lazily built singletons: configLazy creates the shared AppConfig on first access, and each
 * AppConfig lazily creates one AppInfoImpl, while appInfo stays null until assigned.
 */
package app.info.config

import app.support.lazy.LazyFactory
import app.h5.bridge.HostApi
import app.info.impl.AppInfoImpl
import app.util.ByteStringDecoder

class AppConfig {
    companion object {
        val configLazy: Lazy<AppConfig> = LazyFactory.create { AppConfig() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 19)
        }
    }

    val appInfoLazy: Lazy<AppInfoImpl> = LazyFactory.create { AppInfoImpl() }
    var appInfo: HostApi? = null
}
