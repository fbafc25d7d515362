/*
 * Connects the hot-news feature: requestCheck hands its callback to the news cache loader, open
 * returns a HotNewsFragment carrying type and title, isReady reports whether any WidgetProvider
 * widget exists, and isEnabled asks the launcher to pin one.
 */
package app.news.databinding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.news.cache.NewsCacheManager
import app.widget.pin.state.widget.WidgetManagerHelper
import app.news.appwidget.hot.ui.HotNewsFragment
import app.media.model2.ValueConsumer
import app.cache2.AppHolder
import app.connection.Connection
import app.connection.LabelProvider
import app.log.logInfo
import app.util.ByteStringDecoder
import app.widget3.WidgetProvider
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class WidgetPinner : Connection {

    override fun requestCheck(handler: ValueConsumer<Boolean>) {
        NewsCacheManager.getInstance().load(handler)
    }

    override fun open(type: Int, title: String): Fragment {

        // Type goes in as an int and title as a string, and each call builds a new bundle and
        // fragment.
        val arg = Bundle()
        arg.putInt(OOOO0o.oO00oOO0(byteArrayOf(), 68), type)
        arg.putString(ByteStringDecoder.decode(byteArrayOf(), 53), title)
        return HotNewsFragment().apply {
            arguments = arg
        }
    }

    override fun isReady(): Boolean {
        val appContext = AppHolder.getContext()
        // Being ready means at least one widget instance is already placed, so below Android O
        // this is always false.
        return WidgetManagerHelper.hasWidgets(appContext)
    }

    override fun isEnabled(): Boolean {

        var result = false

        // 获取桌面组件管理器
        val context = AppHolder.getContext()
        // Below Android O pinning is unsupported, so the method returns false early.
        val appWidgetManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WidgetManagerHelper.getWidgetManager(context)
            } else {
                return false
            }

        // 获取组件
        val widgetProvider = ComponentName(context, WidgetProvider::class.java)

        // 判断请求组件添加的方法是否可以使用
        val canRequestPinAppWidget: Boolean = appWidgetManager.isRequestPinAppWidgetSupported

        // 请求添加组件的回调,仅当桌面启动器支持请求添加到桌面的方式时创建
        val pinnedWidgetCallbackIntent: PendingIntent? =
            if (canRequestPinAppWidget) {
                // 构建回调的Intent
                var widgetPendingIntent = Intent()

                // FLAG_IMMUTABLE is required on Android 12 and later, and FLAG_CANCEL_CURRENT
                // replaces any earlier broadcast with request code 0.
                val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                PendingIntent.getBroadcast(context, 0, widgetPendingIntent, flags)
            } else {
                null
            }

        // Null means the launcher cannot pin widgets, so only a log line is written and false is
        // returned.
        if (pinnedWidgetCallbackIntent == null) {
            LabelProvider.instance.logInfo(OOOO0o.oO00oOO0(byteArrayOf(), 112), OOOO0o.oO00oOO0(byteArrayOf(), 155))
        } else {
            // 请求系统让用户将小部件添加到启动器中
            result = appWidgetManager.requestPinAppWidget(widgetProvider, null, pinnedWidgetCallbackIntent)
            // True means the system accepted the pin request, not that the user placed the widget.
            LabelProvider.instance.logInfo(ByteStringDecoder.decode(byteArrayOf(), 120), OOOO0o.oO00oOO0(byteArrayOf(), 116) + result)
        }

        return result
    }
}
