/*
 * Defers one task's status lookup until a subscribing Single invokes call.
 */
package app.download.impl

import java.util.concurrent.Callable
import app.router.facade.DownloadService.DownloadStatus

class TaskCallable(val taskId: Long) : Callable<DownloadStatus> {
    override fun call(): DownloadStatus {
        return ConstantMapper.loadStatus(taskId)
    }
}
