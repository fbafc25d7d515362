/*
 * Returns a MAC address string by two routes tried in order. First it looks for a network
 * interface whose name equals a decoded string and formats its hardware address byte by byte. If
 * no such interface exists or the lookup throws, it returns the whole text of a file whose path is
 * a decoded string. The result is null only when both routes fail.
 */
package app.bounds

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections
import app.text.StringDecoder
import app.strings.StringCipher

object MacAddressReader {
    fun getMacAddress(): String? {
        // 尝试方法1：通过NetworkInterface获取
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            var networkInterface: NetworkInterface? = null
            for (intf in interfaces) {
                if (intf.name == StringCipher.decrypt(byteArrayOf(), 176)) {
                    networkInterface = intf
                    break
                }
            }
            if (networkInterface != null) {
                var macBytes = networkInterface.hardwareAddress
                // A null hardware address returns an empty string at once, so the file route is
                // not tried.
                if (macBytes == null) {
                    return ""
                } else {
                    var res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format(StringDecoder.decode(byteArrayOf(), 95), b))
                    }
                    // Removes the last character appended by the per-byte formatting; an empty
                    // builder, from a zero-length address, is left as is.
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 尝试方法2：通过系统文件获取
        var fl: FileInputStream? = null
        var sw: StringWriter? = null
        var inBuff: BufferedReader? = null
        try {
            fl = FileInputStream(StringDecoder.decode(byteArrayOf(), 5))
            sw = StringWriter()
            val caches = CharArray(2048)
            var l: Int  // 暂时存储本次读取的字符数
            inBuff = BufferedReader(InputStreamReader(fl, StringCipher.decrypt(byteArrayOf(), 129)))
            while (inBuff!!.read(caches).also { l = it } != -1) {
                sw!!.write(caches, 0, l)
            }
            return sw.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inBuff?.close()
            sw?.close()
            fl?.close()
        }
        return null
    }
}
