/*
 * Builds the remote views for the hot-news home-screen widget. update() reads one Calendar
 * snapshot for the date, weekday and time texts. It reads the shared WidgetProvider.pageInfo,
 * which HotNewsWorker fills, for the search label and the search button's target. It wires four
 * PendingIntents with request codes 0 to 3 and binds the list to HotNewsRemoteService.
 */
package app.news.appwidget.hot

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.cache2.AppHolder
import app.news.R
import app.news.util.QueryHelper
import app.ui.host.FragmentHostActivity
import app.ui.search.HotInputActivity
import app.web.WebViewActivity
import app.widget.service.HotNewsRemoteService
import app.widget3.WidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotNewsAppWidget : RemoteViews(
    AppHolder.getContext().packageName,
    R.layout.news_layout_hot_appwidget
) {

    fun update() {
        // A single snapshot keeps the date, weekday and time fields consistent with one another.
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekDay - 1 yields a Sunday-first
        // index from 0 to 6.
        val weekDay = calendar[Calendar.DAY_OF_WEEK]
        val dateFormat = SimpleDateFormat(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 171),
            Locale.getDefault()
        )
        val timeFormat = SimpleDateFormat(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 99),
            Locale.getDefault()
        )

        setTextViewText(R.id.hot_date_tv, dateFormat.format(calendar.time))
        setTextViewText(R.id.hot_week_tv, weekNames[weekDay - 1])
        setTextViewText(R.id.hot_time_tv, timeFormat.format(calendar.time))

        val info = WidgetProvider.pageInfo
        // With an empty pageInfo title, the label is a fixed prefix followed by the token. For
        // example, token "abc" gives prefix + "abc".
        val title =
            if (info.title.isNotEmpty()) info.title else ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                byteArrayOf(), 31
            ) + info.token

        // title search input
        setTextViewText(R.id.hot_search_tv, title)
        // Tapping the label opens HotInputActivity, passing the current title, which may be empty.
        val searchIntent = Intent(AppHolder.getContext(), HotInputActivity::class.java)
        searchIntent.putExtra(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 16),
            info.title
        )
        val searchPendingIntent = PendingIntent.getActivity(
            AppHolder.getContext(), 0, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.hot_search_tv, searchPendingIntent)

        // search button
        val searchIntent2 = if (info.title.isNotEmpty()) {
            // When a title exists, the button opens WebViewActivity with the title, its
            // QueryHelper.composeValue form, and the integer 2 under a third key.
            val u = Intent(AppHolder.getContext(), WebViewActivity::class.java)
            u.putExtra(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 1),
                info.title
            )
            u.putExtra(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 115),
                QueryHelper.composeValue(info.title)
            )
            u.putExtra(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 6), 2)
            u
        } else {
            // Without a title, the button opens FragmentHostActivity carrying only the token.
            val u = Intent(AppHolder.getContext(), FragmentHostActivity::class.java)
            u.putExtra(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 187),
                info.token
            )
            u
        }
        // clickPi also targets FragmentHostActivity. Extras are ignored when pending intents are
        // matched, so request codes 1 and 3 keep FLAG_UPDATE_CURRENT from overwriting one with the
        // other's extras.
        val searchPendingIntent2 =
            PendingIntent.getActivity(
                AppHolder.getContext(),
                1,
                searchIntent2,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        setOnClickPendingIntent(R.id.hot_search_btn, searchPendingIntent2)

        // refresh button
        val refreshIntent = Intent(AppHolder.getContext(), WidgetProvider::class.java)
        // The refresh tap sends a broadcast to WidgetProvider with this action instead of opening
        // an activity.
        refreshIntent.action = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 99)
        val refreshPendingIntent = PendingIntent.getBroadcast(
            AppHolder.getContext(),
            2,
            refreshIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.hot_refresh_tv, refreshPendingIntent)

        // list
        val svcIntent = Intent(AppHolder.getContext(), HotNewsRemoteService::class.java)
        // Gives the service intent a data URI built from the intent itself, so intent matching
        // treats it as distinct from other service intents.
        svcIntent.data = Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(R.id.hot_list, svcIntent)

        // Acts as a template: each row's fill-in intent is merged into it. The list's view id
        // travels as an extra.
        val clickIntent = Intent(AppHolder.getContext(), FragmentHostActivity::class.java)
        clickIntent.putExtra(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 212),
            R.id.hot_list
        )
        val clickPi = PendingIntent.getActivity(
            AppHolder.getContext(),
            3,
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        setPendingIntentTemplate(R.id.hot_list, clickPi)
    }

    companion object {
        /**
         * Indexed by weekDay - 1, so entries must run Sunday first.
         */
        private val weekNames: List<String> = listOf(
        )

        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 117)
        }
    }
}
