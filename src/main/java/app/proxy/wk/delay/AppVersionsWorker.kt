/*
 * Fetches app versions through AppConfigManager at most once per remotely configured interval, one
 * hour by default, measured from a timestamp read from PrefsStore. A successful fetch stores the
 * current time. The backoff delay is the time left until the interval has passed since the
 * timestamp that was read.
 */
package app.proxy.wk.delay

import app.cache2.PrefsStore
import app.config.store.model.RemoteConfig
import app.text.StringDecoder
import app.proxy.http.model.AppConfigManager
import app.ui.content.sink.BaseTask
import app.strings.StringCipher

class AppVersionsWorker: BaseTask() {
    
    override suspend fun run(): Boolean {
        val last = System.currentTimeMillis() - getLastRunTime()
        // Returns false without making any request while the interval has not yet passed; a stored
        // 0 lets the run proceed.
        if (last < getRefreshIntervalMillis()) {
            return false
        }
        
        val ret = AppConfigManager.getInstance().requestAppVersions()
        if (ret) {
            val key = StringDecoder.decode(byteArrayOf(), 226)
            PrefsStore.instance.putValue(key, System.currentTimeMillis())
        }
        
        return ret
    }
    
    fun getRefreshIntervalMillis(): Long {
        val key = StringCipher.decrypt(byteArrayOf(), 40)
        
        val params = RemoteConfig.getParams() ?: mapOf()
        val str = params[key] ?: ""
        
        return (str.toLongOrNull() ?: 60 * 60L) * 1000L
    }
    
    override fun getBackoffDelay(attempt: Int): Long {
        val current = System.currentTimeMillis()
        val last = getLastRunTime()
        val duration = getRefreshIntervalMillis()
        
        val lastDt = current - last
        // Example: 20 minutes after the last run, with the default 3,600,000 ms interval, this
        // gives 2,400,000 ms.
        return if (lastDt >= duration) {
            duration
        } else {
            duration - lastDt
        }
    }
    
    fun getLastRunTime(): Long {
        return PrefsStore.instance.getLong(StringDecoder.decode(byteArrayOf(), 190), 0)
    }
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 68)
            StringCipher.decrypt(byteArrayOf(), 145)
        }
    }
}
