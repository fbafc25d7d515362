/*
 * Samples received bytes and reports the download rate since the previous sample. That sample's
 * byte count and time live in two volatile fields, which each getTrafficSpeed call reads and then
 * overwrites. The size functions keep no state and pick a band by strict greater-than checks, from
 * the largest down.
 */
package app.bounds

import android.net.TrafficStats
import app.context.AppContexts
import java.util.Locale
import app.text.StringDecoder
import app.strings.StringCipher

object TrafficStatsUtil {

    @Volatile
    var lastSampleTime = 0L

    @Volatile
    var lastRxBytes = 0L

    init {
        // 仅调用解码，结果不使用
        StringCipher.decrypt(byteArrayOf(), 229)
    }

    /**
     * 获取当前网速
     * @return 下载网速（字节 / 秒）
     */
    fun getTrafficSpeed(): Long {
        // The per-uid query only tests support: when it reports UNSUPPORTED the sample is 0,
        // otherwise the device-wide total is used, not the per-uid count.
        val traffic: Long =
            if (TrafficStats.getUidRxBytes(AppContexts.getAppContext().applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) {
                0
            } else {
                TrafficStats.getTotalRxBytes()
            }
        val currentTime = System.currentTimeMillis()
        // Bytes per second: for example, 50000 bytes over 500 ms gives 50000*1000/500 = 100000. On
        // the first call both fields are 0, so the whole total is divided by the epoch
        // milliseconds.
        val speed = ((traffic - lastRxBytes) * 1000.0f / (currentTime - lastSampleTime)) //网速

        val logHelper = LogHelper
        logHelper.logDebug(StringCipher.decrypt(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 55)+(traffic-lastRxBytes)+StringDecoder.decode(byteArrayOf(), 40)+(currentTime - lastSampleTime)+StringDecoder.decode(byteArrayOf(), 228)+speed)

        lastSampleTime = currentTime//更新时间戳
        lastRxBytes = traffic//更新已接收字节数
        return speed.toLong()
    }


    fun getSizeLabel(size: Long): String {
        val sizeLable: String = if (size > 10485760) { //大于 10M
            StringCipher.decrypt(byteArrayOf(), 49)
        } else if (size > 1048576) { //大于 1M
            StringCipher.decrypt(byteArrayOf(), 176)
        } else if (size > 524288) { //大于 0.5M
            StringCipher.decrypt(byteArrayOf(), 85)
        } else if (size > 102400) { //大于 100K
            StringCipher.decrypt(byteArrayOf(), 18)
        } else if (size > 1024) { //大于 1K
            StringCipher.decrypt(byteArrayOf(), 237)
        } else {
            StringDecoder.decode(byteArrayOf(), 137)
        }
        return sizeLable
    }

    fun formatBytes(bytes: Long): String {
        // For example, 1572864 bytes is above 1048576 but not above 1073741824, so it is formatted
        // as 1572864/1024/1024 = 1.5.
        return if (bytes > 1073741824) { //大于1024M
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 175), bytes / 1024f / 1024f / 1024f)
        } else if (bytes > 1048576) { //大于1024k
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 145), bytes / 1024f / 1024f)
        } else if (bytes > 1024) { //大于1024
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 245), bytes / 1024f)
        } else {
            String.format(Locale.getDefault(), StringCipher.decrypt(byteArrayOf(), 68), bytes * 1f)
        }
    }

}
