/*
 * Builds a close control that inflates a layout with a text view and a close icon, reads a
 * countdown length in seconds from XML, and starts a timer during construction. The view starts
 * disabled and is passed to the timer itself; the companion lets outside code reach the private
 * logger.
 */
package app.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.util.log.DownloadDelegate
import app.util.text.codec.strings.TextDecoder
import common.ui.widget.resources.R
import app.ui.progress.ScreenCountdownTimer

/**
 * 倒计时关闭控件
 */

class CountDownCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A getter, so each read asks DownloadDelegate for a logger again instead of caching one.
     */
    private val log: DownloadDelegate.Logger
        get() = DownloadDelegate.getLogger(TextDecoder.decode(byteArrayOf(), 3))


    /**
     * 关闭倒计时时间
     */
    var countDownTime = 3

    /**
     * 关闭文字
     */
    lateinit var countDownText: AppCompatTextView

    /**
     * 关闭图标
     */
    lateinit var closeIcon: AppCompatImageView

    /**
     * 关闭countDownTimer
     */
    var countDownTimer: CountDownTimer? = null

    init {
        val root = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        countDownText = root.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = root.findViewById(R.id.withdrawViewCloseIv)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        // Falls back to 3 seconds when the attribute is not set in XML.
        countDownTime = array.getInteger(
            R.styleable.CountDownCloseView_count_down_time, 3
        )
        array.recycle()
        isEnabled = false
        // Multiplying by 1000L keeps the value a Long, so the default 3 gives 3000 ms counted in
        // 1000 ms steps.
        countDownTimer = ScreenCountdownTimer(
            this,
            countDownTime * 1000L, 1000L
        ).apply { start() }
    }

    companion object {
        /** The view's log, for its countdown timer. */
        fun getLogger(view: CountDownCloseView): DownloadDelegate.Logger = view.log
    }
}
