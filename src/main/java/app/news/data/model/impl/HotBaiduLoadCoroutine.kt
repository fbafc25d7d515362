/*
 * Loads ad slots through CpuAdLoader on the IO dispatcher, using the app id from the current
 * Settings2 configuration. If the settings, the app info or the app id is missing, the load stops
 * early and returns a Result with code 1 and a decoded message.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.connection.Settings2
import app.media.model2.Result
import app.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.text.StringDecoder

class HotBaiduLoadCoroutine(
    private val cpuAdLoader: CpuAdLoader
) {
    suspend fun load(): Result<List<AdSlot2>> {
        return withContext(Dispatchers.IO) {
            val value = Settings2.getInstance().current
            // The checks run in this order because each later value is read from the one before
            // it.
            if (value == null) {
                return@withContext Result(
                    1,
                    StringDecoder.decode(byteArrayOf(), 39)
                )
            }
            val info = value.appInfo
            if (info == null) {
                return@withContext Result(
                    1,
                    StringDecoder.decode(byteArrayOf(), 121)
                )
            }
            val appId = info.appId
            // A null app id and an empty one both stop here.
            if (appId.isNullOrEmpty()) {
                return@withContext Result(
                    1,
                    StringCipher.decode(byteArrayOf(), 194)
                )
            }
            // A missing loader result is reported as a failure
            cpuAdLoader.loadAd(1, appId, CpuAdLoader.encodedPairA, 19, null)
                ?: Result(
                    1,
                    StringCipher.decode(byteArrayOf(), 44)
                )
        }
    }
}
