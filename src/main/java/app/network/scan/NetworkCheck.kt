/*
 * Sweeps every last-octet address in the given address's subnet with a reachability probe and
 * reports each responding host through the callback. fetchConnectInfo checks the address against a
 * pattern, keeps the prefix through the last dot, and runs four scanRange coroutines on the IO
 * dispatcher. Callback calls share one mutex, so they never overlap.
 */
package app.network.scan

import androidx.core.util.Consumer
import app.content.KeyValue
import app.wifi.data.source.ConnectInfoSource
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NetworkCheck : ConnectInfoSource {

    private val scanLock = Mutex()

    override suspend fun fetchConnectInfo(ipAddress: String, callback: Consumer<KeyValue>): Boolean {
        if (Pattern.compile(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 67)).matcher(ipAddress).matches()) {
            val ipSuffix = ipAddress.substring(0, ipAddress.lastIndexOf('.') + 1)
            return withContext(Dispatchers.IO) {
                // The last octet is scanned in four concurrent quarters.
                val one = async { scanRange(ipSuffix, 0, 63, callback) }
                val two = async { scanRange(ipSuffix, 64, 127, callback) }
                val three = async { scanRange(ipSuffix, 128, 191, callback) }
                val four = async { scanRange(ipSuffix, 192, 255, callback) }
                // scanRange only returns true, so false comes only from a non-matching address.
                one.await() && two.await() && three.await() && four.await()
            }
        }
        return false
    }

    suspend fun scanRange(ipSuffix: String, start: Int, end: Int, callback: Consumer<KeyValue>): Boolean {
        var lastIndex = start
        while (lastIndex <= end) {
            val hostName = "$ipSuffix$lastIndex"
            var isOnline = false
            try {
                // The timeout is 500 shr 1 = 250 ms per host. Any exception leaves isOnline false,
                // so that host is skipped.
                isOnline = InetAddress.getByName(hostName).isReachable(500 shr 1)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isOnline) {
                scanLock.withLock {
                    callback.accept(KeyValue(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 133), hostName))
                }
            }

            // The range is inclusive: for end 255, address .255 is probed and the loop then
            // returns.
            if (lastIndex == end) {
                return true
            }
            ++lastIndex
        }
        return true
    }
}
