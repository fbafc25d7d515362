/*
 * Exposes the download service at a router path, keying every task by
 * ConstantMapper.getTaskKey(url). Starting a download reads the task's stored status and passes it
 * to DownloadAction. A status query turns the stored value into a task id and then into a
 * DownloadStatus. init must run before broadcasts can reach DownloadReceiver, and it creates and
 * registers that receiver only once.
 */
package app.download.impl

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import app.router.facade.DownloadService
import app.router.facade.DownloadService.DownloadStatus
import app.lib.file.transfer.data.local.TransferStore
import app.util.ByteStringDecoder
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/extsrv/downloader")
class DownloaderImpl : DownloadService {

    lateinit var receiver: DownloadReceiver

    override fun download(url: String) {
        val downloadFileUrl = ConstantMapper.getTaskKey(url)
        // DownloadAction gets the emitted value together with both the url and its key.
        TransferStore.taskDao().observeStatus(downloadFileUrl)
            .subscribeBy(onSuccess = DownloadAction(url, downloadFileUrl))
    }

    override fun getStatusByUrl(url: String): Single<DownloadStatus> {
        val downloadId = ConstantMapper.getTaskKey(url)
        val observable = TransferStore.taskDao().observeStatus(downloadId)
        // TaskIdMapper parses each emitted value as a task id, so the lookup by TaskCallable runs
        // only after that value arrives.
        return SingleFlatMap(observable, TaskIdMapper)
    }

    override fun init(context: Context?) {
        // A null context or an existing receiver ends the call, so repeated init calls register
        // nothing more.
        if (context == null || ::receiver.isInitialized) return
        receiver = DownloadReceiver(context)
        if (receiver.registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(byteArrayOf(), 228))
            filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 227))
            // RECEIVER_NOT_EXPORTED exists from API 33; older versions use the two-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                receiver.mAppContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                receiver.mAppContext.registerReceiver(receiver, filter)
            }
        }
    }
}
