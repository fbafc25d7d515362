package app.connection

import app.support.lazy.LazyFactory
import app.media.model2.Result
import app.ads.model.AdLifecycleListener
import app.ads.model.AdProviderConfig
import androidx.lifecycle.MutableLiveData

class Settings2 {

    var enabled: Boolean = false
    val listeners = MutableLiveData<Result<AdProviderConfig>>()

    init {
        // Reads the shared instance and its float state; the values are not used.
        app.reader.config.NewsFontSettings.shared
        app.reader.config.NewsFontSettings.getInstance().fontScale
    }

    var active: Boolean = true
    val isActive: Boolean get() = active
    var timeoutMillis: Long = 1000L * 60L * 3
    var retryCount: Int = 1
    var maxRetries: Int = 3
    var entries: MutableMap<String, AdLifecycleListener> = androidx.collection.ArrayMap<String, AdLifecycleListener>()

    companion object holder {
        private val instanceLazy = LazyFactory.create { Settings2() }

        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 79)
        }

        fun getInstance():Settings2=instanceLazy.value

        /** The settings as the news host and the DP feed ask for them. */
        fun getHolder(): Settings2 = instanceLazy.value

        fun get(): Settings2 = instanceLazy.value

        val instance: Settings2 @JvmName("instanceValue") get() = instanceLazy.value

        /** The settings as the news lists read them (the cache period, the ad rows). */
        val current: Settings2 @JvmName("currentSettings") get() = instanceLazy.value

        fun current(): Settings2 = instanceLazy.value

        fun getCurrent(): Settings2 = instanceLazy.value

        fun asInterface(): Settings2 = instanceLazy.value
    }

    fun getEntry(key: String): AdLifecycleListener? = entries[key]

    /** A news tab's listener, as the tabbed news asks for it. */
    fun getConfig(key: String): AdLifecycleListener? = getEntry(key)

    fun findSourceForContext(key: String): AdLifecycleListener? = getEntry(key)

    /** No ad rows in the news lists while ads are not enabled. */
    val globalKillSwitch: Boolean get() = !enabled

    /** The news font level, 0-2, that the content requests carry. */
    fun getFontSizeLevel(): Int = app.reader.config.NewsFontSettings.fontSizeLevel()
    val current: AdProviderConfig? @JvmName("currentValue") get() = getCurrent()

    fun getCurrent(): AdProviderConfig? {
        return listeners.getValue()?.value
    }

    fun putEntry(id: String, listener: AdLifecycleListener): Settings2 {
        entries.put(id, listener)
        return this
    }
}
