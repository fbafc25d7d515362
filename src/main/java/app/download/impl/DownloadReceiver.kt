/*
 * Handles broadcasts that act on one download: one action pauses it and writes back its stored
 * status, another cancels it, and a third is matched and ignored. DownloaderImpl creates this
 * receiver and registers it once, which the AtomicBoolean records. Each manager call goes through
 * a new DownloadDelegate lookup.
 */
package app.download.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import app.core.util.log.DownloadDelegate
import app.util.ByteStringDecoder
import app.text.StringDecoder

class DownloadReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Keeps the application context, so the registration does not hold on to the Context passed
     * in.
     */
    val mAppContext: Context = context.applicationContext

    /**
     * DownloaderImpl.init flips this with compareAndSet, so this instance is registered at most
     * once.
     */
    val registered = AtomicBoolean(false)

    /**
     * There is no backing field, so every access calls DownloadDelegate.getInstance again.
     */
    val downloadManager: DownloadDelegate.Manager
        get() = DownloadDelegate.getInstance(ByteStringDecoder.decode(byteArrayOf(), 226))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 57) -> {
                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 143), -1)
                // A missing extra gives -1, and ids of zero or below are skipped with no manager
                // call.
                if (downloadId > 0) {
                    // The manager key is a decoded prefix joined to the numeric id.
                    downloadManager.pause(ByteStringDecoder.decode(byteArrayOf(), 22) + downloadId)
                    // Runs after the pause: reloads this id's status and stores it again.
                    ConstantMapper.updateStatus(ConstantMapper.loadStatus(downloadId))
                }
            }
            StringDecoder.decode(byteArrayOf(), 93) -> {
                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 204), -1)
                if (downloadId > 0) downloadManager.cancel(ByteStringDecoder.decode(byteArrayOf(), 212) + downloadId)
            }
            // Any action not listed falls through the when and does nothing.
            ByteStringDecoder.decode(byteArrayOf(), 149) -> {}
        }
    }
}
