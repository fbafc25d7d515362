/*
 * Process-wide holder that picks the AppStateProvider once. The first getProvider call checks
 * FeatureFlags.isSupported() and keeps the content-provider or stub implementation for the
 * builder's lifetime, so later flag changes are not seen.
 */
package app.singleton

import app.config.FeatureFlags
import app.provider.AppStateProvider
import app.provider.ContentProviderAppStateProvider
import app.provider.StubAppStateProvider
import app.util.ByteStringDecoder

class EventBuilder {

    private val lazyHolder = lazy {
        if (FeatureFlags.isSupported()) ContentProviderAppStateProvider() else StubAppStateProvider()
    }

    fun getProvider(): AppStateProvider = lazyHolder.value


    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val lazyInstance = lazy { EventBuilder() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 217)
        }

        fun getInstance(): EventBuilder = lazyInstance.value

        /** [getInstance] under the name SdkImpl calls (as LazySingleton). */
        fun instance(): EventBuilder = getInstance()
    }
}
