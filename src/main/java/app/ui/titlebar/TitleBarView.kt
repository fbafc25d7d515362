/*
 * Inflates a title bar layout into itself through data binding and offers setters for the title
 * text, colors, background and click actions. The back and more icons get their click listeners
 * once, in init. Each listener calls whatever lambda onBackClick or onMoreClick holds when the
 * click happens, so reassigning them later, directly or through setClickListeners, works without
 * registering listeners again.
 */
package app.ui.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.R
import app.ui.databinding.UserManager

/**
 * 自定义标题栏 LinearLayout
 * 提供 title、返回按钮、更多按钮、背景色控制
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
     */
    private val binding: UserManager =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_new_title_bar,
            this,
            true
        )

    // 点击事件，默认不做任何处理
    var onBackClick: () -> Unit = {}
    var onMoreClick: () -> Unit = {}

    init {
        binding.backIcon.setOnClickListener { onBackClick() }
        binding.moreIcon.setOnClickListener { onMoreClick() }
    }

    /** 设置标题文字和颜色 */
    fun setTitleText(text: String, colorRes: Int = R.color.white) {
        binding.titleText.apply {
            setText(text) // 设置标题文字
            setTextColor(ContextCompat.getColor(context, colorRes)) // 设置文字颜色
        }
    }


    /**
     * Always uses the default white text color.
     */
    fun setTitle(text: String) = setTitleText(text)

    /** 设置点击监听 */
    fun setClickListeners(backAction: () -> Unit, sureAction: () -> Unit) {
        onBackClick = backAction
        onMoreClick = sureAction
    }

    /**
     * 设置背景色
     * transparent 为 true 时 colorRes 直接作为 ARGB 颜色值使用，否则按颜色资源解析
     */
    fun setBarBackgroundColor(colorRes: Int = R.color.white, transparent: Boolean = false) {
        // When transparent is true, colorRes must already be a color int; for example, 0x80FF0000
        // paints half-transparent red, and a resource id passed here would be read as a raw color.
        val finalColor = if (transparent) {
            colorRes // 直接传入 ARGB 值
        } else {
            ContextCompat.getColor(context, colorRes) // 否则从资源解析
        }

        binding.titleBarBackground.setBackgroundColor(finalColor)

    }

    /** Shows the more button on the right. */
    fun setupRightButton() {
        // Nothing in this class hides the button again.
        binding.moreIcon.visibility = VISIBLE
    }

    /**
     * Resolves the resource to one color and applies it as a tint for every state of the back
     * icon.
     */
    fun setBackColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val colorList = ColorStateList.valueOf(color)
        binding.backIcon.imageTintList = colorList
    }
}
