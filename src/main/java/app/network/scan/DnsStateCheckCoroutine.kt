/*
 * Resolves one fixed host through the system resolver and reports whether its addresses match a
 * fixed pair of expected address strings. After CoroutineUtils.delay(1000), it resolves the host,
 * sorts both arrays, logs each and logs the outcome, then returns an element-wise array
 * comparison.
 */
package app.network.scan

import app.common.util.Logger
import app.util.ByteStringDecoder
import app.coroutines.CoroutineUtils
import app.text.StringDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

object DnsStateCheckCoroutine {

    suspend operator fun invoke(): Boolean {
        CoroutineUtils.delay(1000)

        Logger.log(StringDecoder.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 65))

        val host = ByteStringDecoder.decode(byteArrayOf(), 53)

        val customResults = arrayOf(ByteStringDecoder.decode(byteArrayOf(), 3), ByteStringDecoder.decode(byteArrayOf(), 118))
        // Stays null when getAllByName throws UnknownHostException or returns no addresses;
        // Arrays.equals then gives false, since customResults is never null.
        var systemResults: Array<String>? = null

        // 使用InetAddress.getAllByName(host)来获取host对应的所有IP地址
        try {
            val addresses = InetAddress.getAllByName(host)

            if (addresses != null && addresses.isNotEmpty()) {
                systemResults = Array(addresses.size) { addresses[it].hostAddress }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }

        Arrays.sort(customResults)

        if (systemResults != null) // Sort system DNS results
            if (systemResults.size > 1)
                Arrays.sort(systemResults)

        Logger.log(StringDecoder.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 76) + Arrays.toString(customResults))
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 252), ByteStringDecoder.decode(byteArrayOf(), 36) + Arrays.toString(systemResults))

        // The comparison depends on order, which is why both arrays are sorted first; a different
        // number of addresses also gives false.
        val result = Arrays.equals(customResults, systemResults)
        Logger.log(StringDecoder.decode(byteArrayOf(), 189), ByteStringDecoder.decode(byteArrayOf(), 144) + result)
        return result
    }
}
