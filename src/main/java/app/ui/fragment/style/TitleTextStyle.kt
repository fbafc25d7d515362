/*
 * Menu item style that hides the subtitle and sets the title to size 16 with a fixed color
 * resource; all other values come from the base class.
 */
package app.ui.fragment.style

import app.ui.menu.item.MenuItemViewHolder
import app.cleanup.home.R

/**
 * 标题文本样式
 */
class TitleTextStyle : MenuItemViewHolder() {
    /**
     * 是否隐藏副标题
     */
    override fun shouldHideSubtitle(): Boolean {
        return true
    }

    /**
     * 设置主标题字体大小
     */
    override fun getTitleTextSize(): Float {
        return 16f
    }

    /**
     * 设置主标题颜色
     */
    override fun getTitleColor(): Int {
        return R.color.color_333333
    }
}
