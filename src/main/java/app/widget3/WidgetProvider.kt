/*
 * Home-screen widget receiver that keeps one PageInfo shared in the companion and drives
 * background refresh through ProxyWorker. onEnabled schedules HotNewsWorker and HotTimeWorker, and
 * onDisabled cancels the same two, so scheduling begins with the first widget and ends with the
 * last. onUpdate builds a HotNewsRemoteViews for each widget id. onReceive resets empty page state
 * and queues HotNewsWorker for one decoded action. The options-changed, deleted and restored
 * callbacks only log.
 */
package app.widget3

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.ByteStringDecoder
import app.connection.LabelProvider
import app.ui.content.sink.ProxyWorker
import app.net.response.PageInfo
import app.widget.pin.state.widget.WidgetManagerHelper
import com.news.feature.hot.widget.appwidget.views.HotNewsRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.text.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class WidgetProvider : AppWidgetProvider() {
    companion object {
        @JvmField
        val stateRef = AtomicReference<PageInfo>(PageInfo())

        // 类加载时预先解码，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 74)
            StringDecoder.decode(byteArrayOf(), 25)
            ByteStringDecoder.decode(byteArrayOf(), 7)
        }

        fun getState(): PageInfo {
            // A null reference is replaced by a new PageInfo that is stored and then returned, so
            // callers never receive null.
            return stateRef.get() ?: PageInfo().also { stateRef.set(it) }
        }

        /**
         * Calls getState on every access instead of caching, so it follows any later set on
         * stateRef.
         */
        val pageInfo: PageInfo get() = getState()

        fun update(newKey: String?) {
            getState().title = newKey ?: "" // 处理可能的 null
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetId: Int, newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LabelProvider.instance.logInfo(
            StringDecoder.decode(
                byteArrayOf(),
                203
            ),
            StringDecoder.decode(
                byteArrayOf(),
                118
            )
        )
    }

    // 第一次添加 AppWidget 时调用
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LabelProvider.instance.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                10
            ), StringDecoder.decode(
                byteArrayOf(),
                108
            )
        )
        val scheduler = ProxyWorker
        // 安排第一次工作任务
        scheduler.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        // TimeUnit.SECONDS.toMillis gives 5000 ms for the news worker above and 0 ms here, so the
        // time worker is requested with no delay.
        scheduler.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LabelProvider.instance.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                128
            ), StringDecoder.decode(
                byteArrayOf(),
                206
            )
        )
        // The log above runs even when these arguments are null; a missing context, manager or id
        // array ends the update silently, and an empty array updates nothing.
        if (context == null) return
        if (appWidgetManager == null) return
        appWidgetIds ?: return
        for (appWidgetId in appWidgetIds) {
            // 1、创建 remoteViews 对象
            val remoteViews = HotNewsRemoteViews()
            // update() runs before the view is handed to the manager, so each id receives the view
            // in its post-update state.
            remoteViews.update()
            // 2、更新 AppWidget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    // 最终 AppWidget 去除时调用,多个挂件也仅有一次
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LabelProvider.instance.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                11
            ), StringDecoder.decode(
                byteArrayOf(),
                111
            )
        )
        val scheduler = ProxyWorker
        // Cancels the same two worker classes that onEnabled scheduled.
        scheduler.cancel(HotNewsWorker::class.java)
        scheduler.cancel(HotTimeWorker::class.java)
    }

    // 有重写时，所有 广播 过来后都会调用
    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and the
        // other callbacks, so those run before the action check below.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        // A broadcast with no context, intent or action is dropped without logging.
        val action = intent.action ?: return
        LabelProvider.instance.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                217
            ), ByteStringDecoder.decode(
                byteArrayOf(),
                57
            ) + action
        )

        // Only one decoded action is handled; any other action, including the standard ones
        // already dispatched by super, gets no further work.
        when (action) {
            StringDecoder.decode(
                byteArrayOf(),
                6
            )
            -> {
                // When items are null or empty, the page number goes back to 1 and the helper
                // refreshes before the worker is queued; otherwise the state is left as it is.
                if (getState().items.isNullOrEmpty()) {
                    getState().pageNum = 1 // 重置页码
                    WidgetManagerHelper.update()
                    WidgetManagerHelper.notifyDataChanged()
                }
                val scheduler = ProxyWorker
                // This is queued with a 0 ms delay in both cases, so every matching broadcast
                // requests an immediate HotNewsWorker run.
                scheduler.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }
    }

    // 当删除 appwidget 时调用
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LabelProvider.instance.logInfo(
            StringDecoder.decode(
                byteArrayOf(),
                239
            ), ByteStringDecoder.decode(
                byteArrayOf(),
                13
            )
        )
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?,
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        LabelProvider.instance.logInfo(
            StringDecoder.decode(
                byteArrayOf(),
                117
            ), ByteStringDecoder.decode(
                byteArrayOf(),
                25
            )
        )
    }
}
