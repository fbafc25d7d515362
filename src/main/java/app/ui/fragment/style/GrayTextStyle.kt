package app.ui.fragment.style

import android.graphics.Typeface
import app.cleanup.base.menu.MenuItemBase
import app.cleanup.home.R

/**
 * 灰色文本样式
 */
class GrayTextStyle : MenuItemBase() {
    // 是否隐藏副标题
    override fun shouldHideSubtitle(): Boolean = false

    // 设置主标题样式为粗体
    override fun getTitleTextStyle(): Int = Typeface.BOLD

    // 设置副标题颜色
    override fun getSubtitleColor(): Int = R.color.color_999999

    // 设置主标题颜色
    override fun getTitleColor(): Int = R.color.color_333841

    // 设置副标题字体大小
    override fun getSubtitleTextSize(): Float = 11f

    // 设置主标题字体大小
    override fun getTitleTextSize(): Float = 14f
}
