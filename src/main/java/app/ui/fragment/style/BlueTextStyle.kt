/*
 * Menu item style that keeps the subtitle shown at size 11 under a bold size-14 title, with each
 * value returned as a constant.
 */
package app.ui.fragment.style

import android.graphics.Typeface
import app.ui.menu.item.MenuItemView
import app.cleanup.home.R

/**
 * 蓝色文本样式
 */
class BlueTextStyle : MenuItemView() {
    /**
     * 是否隐藏副标题
     */
    override fun shouldHideSubtitle(): Boolean {
        return false
    }

    /**
     * 设置主标题样式为粗体
     */
    override fun getTitleTextStyle(): Int {
        return Typeface.BOLD
    }

    /**
     * 设置副标题颜色
     */
    override fun getSubtitleColor(): Int {
        // Returns a color resource id, not an ARGB color value.
        return R.color.color_3083eb
    }

    /**
     * 设置主标题颜色
     */
    override fun getTitleColor(): Int {
        return R.color.color_333841
    }

    /**
     * 设置副标题字体大小
     */
    override fun getSubtitleTextSize(): Float {
        return 11f
    }

    /**
     * 设置主标题字体大小
     */
    override fun getTitleTextSize(): Float {
        return 14f
    }
}
