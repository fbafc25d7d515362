/*
 * Home-screen widget provider that fills each widget instance with the result of
 * TrafficStatsUtil.getTrafficSpeed. It also toggles the shared WidgetScheduler.enabled flag as
 * instances come and go. onEnabled sets the flag and queues an immediate refresh, onDisabled
 * clears it, and onUpdate builds RemoteViews for every requested ID. Each lifecycle callback first
 * writes a log entry whose text is decoded from byte arrays.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.bounds.TrafficStatsUtil
import app.util.ByteStringDecoder
import app.common.util.Logger
import app.logging.AppLogger
import app.context.AppContexts
import app.widget.render.WidgetScheduler
import app.widget.render.WidgetViews
import app.text.StringDecoder

class WidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            // Runs once when the class is first initialized, and its decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }

    /**
     * 当 Widget 首次被添加到桌面时调用
     * 可以在这里执行一些一次性的初始化操作
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(
            ByteStringDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 123)
        )
        AppLogger.logEvent(
            ByteStringDecoder.decode(byteArrayOf(), 117)
        )

        // 标记状态
        WidgetScheduler.enabled = true

        // 第一次启用时立刻触发刷新（你也可以选择延迟）
        WidgetScheduler.enqueueUpdate(
            context ?: AppContexts.getAppContext(), 0L
        )
    }

    /**
     * 当所有 Widget 实例都被从桌面移除时调用
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(StringDecoder.decode(byteArrayOf(), 3), ByteStringDecoder.decode(byteArrayOf(), 59))
        WidgetScheduler.enabled = false
    }

    /**
     * 核心方法：当 Widget 需要更新时调用
     * manager: AppWidgetManager 用于更新 Widget 的 RemoteViews
     * appWidgetIds: IntArray 包含了所有需要更新的 Widget 实例的 ID
     */
    override fun onUpdate(
        context: Context?,
        manager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, manager, appWidgetIds)
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 130))

        // Without a manager or an ID list there is nothing to update, so the method returns right
        // after logging.
        if (manager == null || appWidgetIds == null) return

        // 遍历并更新每一个 Widget
        for (appId in appWidgetIds) {
            // A null context falls back to the application context, so rendering still gets a
            // Context.
            val widgetContext = context ?: AppContexts.getAppContext()
            // Speed is read once per widget inside the loop, so instances updated in the same call
            // may show slightly different values.
            val result = TrafficStatsUtil.getTrafficSpeed()
            val views = WidgetViews.buildRemoteViews(widgetContext, result)

            // 更新 Widget
            manager.updateAppWidget(appId, views)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base implementation dispatches the broadcast to onUpdate, onEnabled and the other
        // callbacks, so the widget updates depend on this call.
        super.onReceive(context, intent)
        Logger.log(StringDecoder.decode(byteArrayOf(), 241), ByteStringDecoder.decode(byteArrayOf(), 200))
    }

    /**
     * 当 Widget 从桌面删除时调用
     * appWidgetIds: IntArray 包含了所有被删除的 Widget 实例的 ID
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.log(StringDecoder.decode(byteArrayOf(), 73), ByteStringDecoder.decode(byteArrayOf(), 178))
    }
}
