/*
 * Runs a download test: it replaces the view model's timeout job, reads a remote config value as
 * server URLs, chooses a download address and starts a download. The function suspends until the
 * progress listener resumes the continuation it was given. It then sets the jitter value and
 * returns true, ignoring the Boolean the continuation delivers.
 */
package app.download.progress

import androidx.lifecycle.LifecycleOwner
import app.bounds.LogHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder
import app.common.util.launchWithScope
import app.config.store.model.RemoteConfig
import app.content.ServerUrls
import com.google.gson.Gson
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

suspend fun getTaskData(viewModel: NetworkTestViewModel, coroutineScope: LifecycleOwner): Boolean {
    LogHelper.logDebug(ByteStringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 145))
    // Cancel any earlier timeout job before storing the new one, so only one runs.
    viewModel.repository?.cancel()
    viewModel.repository = launchWithScope(viewModel) { viewModel.downloadTimeout() }

    // Suspends until the progress listener resumes the continuation
    suspendCoroutine<Boolean> { continuation ->
        val configJson = RemoteConfig.getValue(ByteStringDecoder.decode(byteArrayOf(), 35))
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 74), ByteStringDecoder.decode(byteArrayOf(), 68) + configJson)

        // Malformed config JSON is logged and becomes null, which sends control to the fallback
        // address.
        val serverUrls = try {
            Gson().fromJson(configJson, ServerUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val baseUrl = serverUrls?.wifiUrl
        LogHelper.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 59),
            ByteStringDecoder.decode(byteArrayOf(), 53) + baseUrl
        )

        // A null or empty wifiUrl falls back to a decoded default address.
        val downloadUrl = if (baseUrl.isNullOrEmpty()) {
            ByteStringDecoder.decode(byteArrayOf(), 36)
        } else {
            baseUrl
        }

        LogHelper.logDebug(
            StringDecoder.decode(byteArrayOf(), 232),
            ByteStringDecoder.decode(byteArrayOf(), 236) + downloadUrl
        )

        viewModel.sceneState?.release()
        val startTime = System.currentTimeMillis()
        // The shared counter lets the listener accumulate bytes across callbacks.
        val totalBytesRead = Ref.LongRef()
        val downloadObserver = DownloadObserver(coroutineScope)
        val progressListener = ProgressListener(downloadUrl, totalBytesRead, startTime, continuation, viewModel, coroutineScope)

        // The listener and the active flag are set before startDownload is called.
        downloadObserver.download = progressListener
        downloadObserver.active.set(true)

        // 开始下载
        val lastBytes = Ref.LongRef()
        val lastTime = Ref.LongRef()
        downloadObserver.startDownload(downloadUrl, DownloadProgressListener(downloadObserver, lastBytes, lastTime))
        viewModel.sceneState = downloadObserver
    }
    // This runs only after the continuation has been resumed.
    viewModel.jitterLiveData.value = 60f
    return true
}
