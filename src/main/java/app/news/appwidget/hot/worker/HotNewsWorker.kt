/*
 * Background task that loads hot entries on the IO dispatcher and keeps at most eight. It stores
 * them, a page number and the first entry's trackingId in the shared WidgetProvider.pageInfo, then
 * rebuilds widgets on the main thread. run() returns true even when loading fails; items are then
 * null.
 */
package app.news.appwidget.hot.worker

import app.connection.LabelProvider
import app.log.logInfo
import app.news.appwidget.AppWidgetConfig
import app.widget.pin.state.widget.WidgetManagerHelper
import app.news.data.model.impl.CpuAdLoader
import app.news.data.model.impl.HotBaiduLoadCoroutine
import app.ui.content.sink.BaseTask
import app.widget3.WidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : BaseTask() {

    /**
     * The retry delay is a fixed 600000 ms (ten minutes), whatever runAttemptCount is.
     */
    override fun getBackoffDelay(runAttemptCount: Int): Long {
        AppWidgetConfig.state
        return 600000L
    }

    override suspend fun run(): Boolean {
        LabelProvider.instance.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 205),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 157)
        )

        val loader = CpuAdLoader.instanceLazy.value
        var entities = withContext(Dispatchers.IO) {
            // getOrNull turns a failed load into null rather than throwing.
            HotBaiduLoadCoroutine(loader).load()
        }.getOrNull()

        val pageInfo = WidgetProvider.pageInfo

        // For example, 12 entries become the first 8; subList returns a view over the loaded list.
        if ((entities?.size ?: 0) > 8) {
            entities = entities?.subList(0, 8)
        }
        // 2 when nothing loaded (null or empty), 3 when at least one entry exists.
        pageInfo.pageNum = if (entities.isNullOrEmpty()) 2 else 3
        pageInfo.items = entities

        // An empty string is stored when there is no first entry or it lacks a trackingId.
        val trackingId = entities?.firstOrNull()?.trackingId ?: ""
        pageInfo.token = trackingId

        // Runs only after pageInfo is fully written, so the rebuilt views and list read the new
        // data.
        withContext(Dispatchers.Main) {
            WidgetManagerHelper.update()
            WidgetManagerHelper.notifyDataChanged()
        }

        return true
    }

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 230)
        }
    }
}
