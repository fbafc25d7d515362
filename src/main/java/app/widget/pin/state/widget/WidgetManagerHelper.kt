/*
 * Finds this app's WidgetProvider widgets through AppWidgetManager and reports on or refreshes
 * them. hasWidgets checks whether any instance is placed, notifyDataChanged makes each instance
 * reload its hot_list collection, and update pushes a newly built HotNewsAppWidget to each. Every
 * method here except getWidgetManager returns false below Android O or when the manager throws,
 * and the refresh methods return true once their loop finishes, even for zero widgets.
 */
package app.widget.pin.state.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.news.databinding.ResourceIds
import app.news.appwidget.hot.HotNewsAppWidget
import app.cache2.AppHolder
import app.util.ByteStringDecoder
import app.widget3.WidgetProvider

object WidgetManagerHelper {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 32)
    }

    /**
     * Class-based getSystemService needs API 23, and every caller checks for Android O first.
     */
    fun getWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java) as AppWidgetManager
    }

    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val widgetManager = getWidgetManager(context)
        val widgetProvider = ComponentName(context, WidgetProvider::class.java)
        return try {
            val widgetIds = widgetManager.getAppWidgetIds(widgetProvider)
            // An empty array means nothing is placed, and the null check covers a missing result.
            widgetIds != null && widgetIds.isNotEmpty()
        } catch (t : Exception) {
            t.printStackTrace()
            false
        }
    }

    fun notifyDataChanged(): Boolean {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        try {

            val context = AppHolder.getContext()

            val widgetManager = getWidgetManager(context)
            val widgetProvider = ComponentName(context, WidgetProvider::class.java)
            val widgetIds: IntArray? = widgetManager.getAppWidgetIds(widgetProvider)

            // Only the collection data is invalidated, so the widget's layout stays as is, unlike
            // in update below.
            widgetIds?.iterator()?.apply {
                while (hasNext()) {
                    widgetManager.notifyAppWidgetViewDataChanged(
                        next().toInt(),
                        ResourceIds.hot_list
                    )
                }
            }
            return true
        } catch (t: Exception) {
            t.printStackTrace()
            return false
        }
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        try {

            val context = AppHolder.getContext()

            val widgetManager = getWidgetManager(context)
            val widgetProvider = ComponentName(context, WidgetProvider::class.java)
            val widgetIds: IntArray? = widgetManager.getAppWidgetIds(widgetProvider)

            widgetIds?.iterator()?.apply {
                while (hasNext()) {
                    // A fresh remote views object is built and filled for each id so instances do
                    // not share one.
                    val remoteViews = HotNewsAppWidget()
                    remoteViews.update()
                    widgetManager.updateAppWidget(next().toInt(), remoteViews)
                }
            }
            return true
        } catch (t: Exception) {
            t.printStackTrace()
            return false
        }
    }
}
