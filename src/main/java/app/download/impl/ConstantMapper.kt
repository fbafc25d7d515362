package app.download.impl

import android.content.Context
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import app.lib.file.transfer.data.local.TransferStore
import app.router.facade.DownloadService.DownloadStatus

/** The downloader's links to the transfer store: a URL's task key and a task's status. */
internal object ConstantMapper {

    fun getAppContext(): Context = AppComponentHolder.appComponent.context

    fun getTaskKey(url: String): String = url

    /** The task's status, or status 0 with no URL where there is no such task. */
    fun loadStatus(taskId: Long): DownloadStatus {
        val task = TransferStore.taskDao().find(taskId)
        return DownloadStatus(task?.status ?: 0, task?.url ?: "")
    }

    fun updateStatus(status: DownloadStatus) {
        DownloadDelegate.log(status.toString())
    }
}
