/*
 * Decides whether a feature stays enabled by comparing an expiry time with the clock, then
 * persists the decision and posts it to enabledState. ExpiryObserver sets expiryMillis and calls
 * refresh. For an expiry it has already seen and recorded as expired, refresh reuses that cached
 * result; otherwise it calls shouldRefresh. shouldRefresh checks the clock, caches the result and
 * schedules TimeAbWorker for the time remaining, and the worker calls refresh again.
 */
package app.timework.state

import androidx.lifecycle.MutableLiveData
import app.core.time.TimeClock
import app.core.util.log.DownloadDelegate
import app.core.util.store.SafeFlagStore
import app.strings.StringCipher
import app.util.ByteStringDecoder
import app.config.store.ConfigChecker
import app.ui.content.sink.ProxyWorker

object TimeAbStore {
    val TAG : String = ByteStringDecoder.decode(byteArrayOf(), 211)
    /**
     * A negative value means no expiry has arrived yet, and refresh treats that as not expired.
     */
    var expiryMillis : Long = -1L
    val enabledState = MutableLiveData<Boolean>(true)
    /**
     * Once this is false, refresh can only keep it false, because its first check requires it to
     * be true.
     */
    var enabled : Boolean = SafeFlagStore.getBoolean(Keys.ENABLED_KEY, true)

    fun shouldRefresh () : Boolean {
        var isExpired = true
        // Zero counts as expired without reading the clock. For example, expiry 5000 at time 3000
        // leaves 2000, so the worker is scheduled and the result is not expired.
        if (expiryMillis != 0L) {
            val currentTime = TimeClock.source().now()
            val remaining = expiryMillis - currentTime
            DownloadDelegate.log(StringCipher.decode(byteArrayOf(), 34) + currentTime + StringCipher.decode(byteArrayOf(), 38) + expiryMillis)
            if (remaining > 0) {
                ProxyWorker.schedule(TimeAbWorker::class.java, remaining)
            }
            isExpired = remaining <= 0
        }
        DownloadDelegate.log(TAG + StringCipher.decode(byteArrayOf(), 134) + isExpired + StringCipher.decode(byteArrayOf(), 11) + expiryMillis + "]")
        SafeFlagStore.putBoolean(Keys.TAG, isExpired)
        return isExpired
    }
    /**
     * Observers and the worker's IO coroutine can call this at the same time, so the store reads
     * and writes are kept together.
     */
    @Synchronized
    fun refresh ()
    {
        var shouldEnable = false
        if (!ConfigChecker.isFlagEnabled() && enabled) {
            if (!SafeFlagStore.getBoolean(Keys.FLAG_KEY, false)) {
                var isExpired : Boolean
                if (expiryMillis < 0) {
                    DownloadDelegate.log(TAG + StringCipher.decode(byteArrayOf(), 215) + expiryMillis + "]")
                    isExpired = false
                } else {
                    val lastExpiry = SafeFlagStore.getLong(Keys.TIME_KEY, -1L)

                    if (lastExpiry != expiryMillis) {
                        SafeFlagStore.putLong(Keys.TIME_KEY, expiryMillis)
                        isExpired = shouldRefresh()
                    }
                    else if (SafeFlagStore.getLong(Keys.TIME_KEY, -1L) == expiryMillis && SafeFlagStore.getBoolean(Keys.TAG, false)) {
                        DownloadDelegate.log(StringCipher.decode(byteArrayOf(), 215))
                        isExpired = true
                    }
                    else {
                        isExpired = shouldRefresh()
                    }
                }
                shouldEnable = !isExpired
            } else {
                DownloadDelegate.log(StringCipher.decode(byteArrayOf(), 140))
            }
        } else {
            shouldEnable = false
        }
        DownloadDelegate.log(StringCipher.decode(byteArrayOf(), 16) + shouldEnable)
        SafeFlagStore.putBoolean(Keys.ENABLED_KEY, shouldEnable)
        enabled = shouldEnable
        // postValue lets a background thread publish the result.
        enabledState.postValue(shouldEnable)
    }
}
