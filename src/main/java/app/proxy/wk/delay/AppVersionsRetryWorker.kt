/*
 * Requests automatic configuration from AppConfigManager and logs each attempt with a run counter
 * that all instances share. The next delay is whatever remains of a remotely configured interval,
 * six hours by default, measured from a stored timestamp. A retry is asked for only while no
 * network is available.
 */
package app.proxy.wk.delay

import app.audit.config.AuditConfig
import app.cache2.PrefsStore
import app.config.store.model.RemoteConfig
import app.text.StringDecoder
import app.log.logInfo
import app.proxy.at.init.isNetworkAvailable
import app.proxy.http.model.AppConfigManager
import app.ui.content.sink.BaseTask
import app.strings.StringCipher

class AppVersionsRetryWorker : BaseTask() {
    
    override suspend fun run(): Boolean {
        AuditConfig.instance.logInfo(StringDecoder.decode(byteArrayOf(), 93), StringCipher.decrypt(byteArrayOf(), 178) + runCount)
        
        // Every run after the first passes true.
        return AppConfigManager.getInstance().requestAutoConfig(runCount > 0)
    }
    
    override fun onResult(result: Boolean) {
        // Counts each run, whether or not it succeeded.
        runCount++
    }
    
    override fun getBackoffDelay(attempt: Int): Long {
        val last = PrefsStore.instance.getLong(StringCipher.decrypt(byteArrayOf(), 107), 0)
        val current = System.currentTimeMillis()
        
        val key = StringDecoder.decode(byteArrayOf(), 36)
        
        val params = RemoteConfig.getParams() ?: mapOf()
        val str = params[key] ?: ""
        
        val v = (str.toLongOrNull() ?: 6 * 60 * 60L) * 1000L
        
        val dt = current - last
        // Example: with the default 21,600,000 ms and the stored time one hour ago, this returns
        // 18,000,000 ms; a stored 0 returns the full interval.
        return if (dt <= v) {
            v - dt
        } else {
            v
        }
    }
    
    override fun shouldRetry(): Boolean {
        return !isNetworkAvailable()
    }
    
    companion object {
        @JvmField
        var runCount: Int = 0
        
        init {
            StringCipher.decrypt(byteArrayOf(), 115)
            StringCipher.decrypt(byteArrayOf(), 133)
        }
    }
}
