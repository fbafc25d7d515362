package app.download.impl

import android.app.DownloadManager
import android.os.Environment
import app.lib.file.transfer.TransferManager
import app.lib.file.transfer.data.local.TransferStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * What download(url) does with the id of the URL's task: a task that is under way or done
 * shows the toast; otherwise a new task fetches the URL into the app's download folder.
 */
internal class DownloadAction(val url: String, val taskKey: String) : (String) -> Unit {

    override fun invoke(taskId: String) {
        val status = ConstantMapper.loadStatus(taskId.toLongOrNull() ?: 0L).statusCode
        if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING ||
            status == DownloadManager.STATUS_SUCCESSFUL
        ) {
            @Suppress("OPT_IN_USAGE")
            GlobalScope.launch(Dispatchers.Main, block = showToast)
            return
        }
        val context = ConstantMapper.getAppContext()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "download.apk" }
        val task = TransferStore.taskDao().insert(taskKey, url, File(dir, name))
        TransferManager.start(task.id.toString(), task)
    }
}
