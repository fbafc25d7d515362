/*
 * Supplies a fixed set of cleanup items and an icon id for each type code, implementing
 * CleanupDataSource. loadItems builds eight new items in a fixed order, each with the default
 * count and flags. getIconRes maps a type to a drawable id. Callers pair the two by passing each
 * item's type back in to fill its iconRes.
 */
package app.cleanup.provider

import app.binding.mapper.AppIcons
import app.cleanup.model.CleanupItem
import app.cleanup.source.CleanupDataSource
import app.text.StringDecoder

/**
 * 清理项数据源
 * 提供清理项列表及各类型对应的图标
 */
class CleanupIconProvider : CleanupDataSource {
    /**
     * The init block runs once, when the companion is first initialized, before any member of it
     * is used.
     */
    companion object {
        init {
            // 类加载时调用一次解码器，结果不使用
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }

    override suspend fun loadItems(): List<CleanupItem> {
        val items = mutableListOf<CleanupItem>()
        // Types 101 to 104 have labels and icons but are not added here, so only the 111 to 811
        // entries appear.
        items.add(CleanupItem(type = 111))
        items.add(CleanupItem(type = 211))
        items.add(CleanupItem(type = 311))
        items.add(CleanupItem(type = 411))
        items.add(CleanupItem(type = 511))
        items.add(CleanupItem(type = 611))
        items.add(CleanupItem(type = 711))
        items.add(CleanupItem(type = 811))
        return items
    }

    override suspend fun hasItemsToClean(items: List<CleanupItem>): Boolean {
        return false
    }

    override fun getIconRes(type: Int): Int {
        // Codes with no entry fall back to the weather icon rather than 0, so getIconRes(999)
        // returns the same id as getIconRes(111).
        val iconRes = when (type) {
            111 -> AppIcons.cleanup_icon_tools_weather
            211 -> AppIcons.cleanup_icon_tools_calendar
            311 -> AppIcons.cleanup_icon_tools_flow
            411 -> AppIcons.cleanup_icon_tools_parameter
            511 -> AppIcons.cleanup_icon_tools_flashlight_open
            611 -> AppIcons.cleanup_icon_tools_font
            711 -> AppIcons.cleanup_icon_tools_alarm
            811 -> AppIcons.cleanup_icon_tools_album
            101 -> AppIcons.cleanup_icon_fdj
            102 -> AppIcons.cleanup_icon_sbcc
            103 -> AppIcons.cleanup_icon_tzql
            104 -> AppIcons.cleanup_icon_znyl
            else -> AppIcons.cleanup_icon_tools_weather
        }
        return iconRes
    }
}
