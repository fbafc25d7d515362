package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import app.R

/**
 * A one-line ticker: shows its [messages] one after another, each sliding in from below
 * ([animInRes], [animOutRes]; [animDuration] when the layout sets `mvAnimDuration`). The flipping
 * is started by app.ui.marquee.MarqueeRestartTask, and each message's view comes from [createView].
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    private var items: List<String> = emptyList()
    val messages: List<String> get() = items
    var position = 0
    var isAnimating = false
    var hasSetAnimDuration = false
    var animDuration = 500
    val animInRes: Int = R.anim.marquee_in_bottom
    val animOutRes: Int = R.anim.marquee_out_top

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MarqueeView).run {
            hasSetAnimDuration = hasValue(R.styleable.MarqueeView_mvAnimDuration)
            animDuration = getInt(R.styleable.MarqueeView_mvAnimDuration, animDuration)
            recycle()
        }
    }

    fun setMessages(list: List<String>) {
        items = list
    }

    /** The view that shows [message]: the one after the shown view once three exist, else a new one (not yet added). */
    fun createView(message: String): View {
        val view = if (childCount >= 3) getChildAt((displayedChild + 1) % childCount) as TextView
        else TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
            setTextColor(ContextCompat.getColor(context, R.color.rewards_text))
        }
        view.text = message
        return view
    }
}
