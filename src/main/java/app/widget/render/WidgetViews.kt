/*
 * Builds the widget's RemoteViews: a speed label, a progress bar scaled against a stored peak
 * speed, and two buttons that send broadcasts to KeepAliveReceiver. Any exception while building
 * yields null.
 */
package app.widget.render

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.speed.monitor.R
import android.widget.RemoteViews
import app.storage5.MmkvStore
import app.bounds.TrafficStatsUtil
import app.receiver3.KeepAliveReceiver
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder

object WidgetViews {

    fun buildRemoteViews(context: Context, speed: Long): RemoteViews? {
        try {
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_speed)
            val formatBytes = TrafficStatsUtil.formatBytes(speed)
            val secondLine = TrafficStatsUtil.getSizeLabel(speed)
            remoteViews.setTextViewText(R.id.tv_speed, "${formatBytes} ${secondLine}")
            // The progress bar is scaled against the highest speed stored so far.
            val lastSeenMax = MmkvStore.instance.mmkv.decodeLong(ByteStringDecoder.OOOO0o(byteArrayOf(), 204), 0L)
            // For example, a stored peak of 2000 and a speed of 500 give highest 2000 and a bar at
            // 25 percent.
            val highest = maxOf(lastSeenMax, speed)
            // This is true only when the current speed matches or exceeds the stored peak, so the
            // peak is written only then.
            if (speed >= highest) {
                MmkvStore.instance.mmkv.encode(ByteStringDecoder.OOOO0o(byteArrayOf(), 250), highest)
            }
            // If both values are 0, the division gives NaN, which toInt turns into 0.
            val progress = (((speed * 1.0f) / highest) * 100).toInt()
            remoteViews.setProgressBar(R.id.pb_speed, 100, progress, false)
            remoteViews.setOnClickPendingIntent(
                R.id.btn_stop,
                broadcastPendingIntent(context, KeepAliveReceiver.actionStop)
            )

            remoteViews.setOnClickPendingIntent(
                R.id.btn_check,
                broadcastPendingIntent(context, KeepAliveReceiver.actionCheckTask)
            )
            return remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun broadcastPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply {
            setClass(context, KeepAliveReceiver::class.java)
        }
        // Both buttons use request code 0, and their different actions keep the two PendingIntents
        // distinct.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
