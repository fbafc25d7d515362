/*
 * Redraws every placed speed widget with the current traffic speed, then queues its own next run
 * through WidgetScheduler. This forms a loop that repeats about every five seconds while
 * refreshing stays enabled.
 */
package app.widget.render

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bounds.TrafficStatsUtil
import app.widget2.WidgetProvider

class WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val ctx = applicationContext
        val speed = TrafficStatsUtil.getTrafficSpeed()
        // Below API 26 no widget is redrawn, but the next run is still scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: AppWidgetManager = ctx.getSystemService(AppWidgetManager::class.java)
            val component = ComponentName(ctx, WidgetProvider::class.java)
            // A failure while updating is only logged, so the worker still reschedules and reports
            // success.
            try {
                val ids = manager.getAppWidgetIds(component)
                ids?.forEach {
                    manager.updateAppWidget(
                        it,
                        WidgetViews.buildRemoteViews(ctx, speed)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Schedule the next refresh.
        WidgetScheduler.enqueueUpdate(ctx, 5)
        return Result.Success()
    }
}
