package app.download.impl

import app.router.facade.DownloadService.DownloadStatus
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal object TaskIdMapper : Function<String, SingleSource<DownloadStatus>> {
    override fun apply(t: String): SingleSource<DownloadStatus> {
        // A task id that is not a number falls back to 0
        val downloadId = t.toLongOrNull() ?: 0L
        val observable = TaskCallable(downloadId)
        return SingleFromCallable(observable)
    }
}
