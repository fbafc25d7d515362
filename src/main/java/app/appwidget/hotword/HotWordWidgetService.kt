/*
 * Supplies the rows of a collection widget from hot-word data held in WidgetProvider.pageInfo. The
 * factory copies pageNum into loadState and items into hotWords in onCreate and again in each
 * onDataSetChanged, and getViewAt then builds one row per position from those two fields. getCount
 * is fixed at 8, so positions past the end of the list become placeholder rows whose text depends
 * on loadState. Filled rows get a fill-in intent that carries the item's trackingId.
 */
package app.appwidget.hotword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget3.WidgetProvider
import app.connection.LabelProvider
import app.ads.model.AdSlot2
import app.log.TagLogger
import app.news.databinding.ResourceIds
import app.news.appwidget.hot.NewsItemHotViews
import app.util.ByteStringDecoder
import app.text.StringDecoder

class HotWordWidgetService : RemoteViewsService() {

    /**
     * A new factory is built for each request, and the intent is not read.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotWordViewsFactory(this)
    }

    class HotWordViewsFactory(context: Context) : RemoteViewsFactory {
        /**
         * Copied from pageInfo.pageNum. For placeholder rows, 1 and 2 pick two different messages,
         * and any other value leaves the text blank.
         */
        var loadState: Int = 0
        /**
         * This stays null until onCreate runs. While it is null, every row is a placeholder.
         */
        var hotWords: List<AdSlot2>? = null

        companion object {
            init {
                StringDecoder.decode(byteArrayOf(), 124)
            }
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull returns null past the end of the list. With three items, positions 3 to 7
            // become placeholder rows.
            val item = hotWords?.getOrNull(position)
            TagLogger.logInfo(
                LabelProvider.instance,
                ByteStringDecoder.decode(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 2) + item
            )
            return NewsItemHotViews().apply {
                // Both a missing item and an item with a null or empty trackingId take this
                // branch.
                if (item?.trackingId.isNullOrEmpty()) {
                    setViewVisibility(ResourceIds.item_hot_layout, View.GONE)
                    setViewVisibility(ResourceIds.item_empty_tv, View.VISIBLE)
                    // 无数据时按加载状态显示提示文字
                    val newsText = when (loadState) {
                        1 -> {
                            ByteStringDecoder.decode(byteArrayOf(), 65)
                        }

                        2 -> {
                            StringDecoder.decode(byteArrayOf(), 16)
                        }

                        else -> {
                            ""
                        }
                    }
                    setTextViewText(ResourceIds.item_empty_tv, newsText)
                } else {
                    setViewVisibility(ResourceIds.item_hot_layout, View.VISIBLE)
                    setViewVisibility(ResourceIds.item_empty_tv, View.GONE)
                    setTextViewText(
                        ResourceIds.item_hot_text_tv,
                        "${position + 1}${ByteStringDecoder.decode(byteArrayOf(), 249)}${item?.trackingId}"
                    )
                    // Only the first row shows the keyword view.
                    setViewVisibility(
                        ResourceIds.item_hot_keyword_tv, if (position == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                    // The clicked row's trackingId is put into the fill-in intent's extras.
                    setOnClickFillInIntent(
                        ResourceIds.item_hot_layout,
                        Intent().apply {
                            putExtras(Bundle().apply {
                                putString(StringDecoder.decode(byteArrayOf(), 54), item?.trackingId)
                            })
                        }
                    )
                }
            }
        }

        override fun onCreate() {
            TagLogger.logInfo(
                LabelProvider.instance,
                StringDecoder.decode(byteArrayOf(), 250),
                StringDecoder.decode(byteArrayOf(), 202)
            )
            // This must run before the first getViewAt call. Without it, hotWords is null and
            // loadState is 0, so all eight rows are blank placeholders.
            WidgetProvider.pageInfo.let {
                loadState = it.pageNum
                hotWords = it.items
            }
        }

        override fun getLoadingView(): RemoteViews? = null

        /**
         * Ids are just positions, and hasStableIds reports false, so the ids are not tied to
         * particular items.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getViewTypeCount(): Int = 1

        override fun onDataSetChanged() {
            TagLogger.logInfo(
                LabelProvider.instance,
                ByteStringDecoder.decode(byteArrayOf(), 14),
                StringDecoder.decode(byteArrayOf(), 39)
            )
            // Re-reads the shared pageInfo, so rows rebuilt after this call reflect its current
            // pageNum and items.
            WidgetProvider.pageInfo.let {
                loadState = it.pageNum
                hotWords = it.items
            }
        }

        override fun onDestroy() {
            TagLogger.logInfo(
                LabelProvider.instance,
                ByteStringDecoder.decode(byteArrayOf(), 233),
                ByteStringDecoder.decode(byteArrayOf(), 57)
            )
        }

        /**
         * The count is always 8, whatever the list size. Items after index 7 are never shown, and
         * short lists are padded with placeholders.
         */
        override fun getCount(): Int = 8

        override fun hasStableIds(): Boolean = false
    }
}
