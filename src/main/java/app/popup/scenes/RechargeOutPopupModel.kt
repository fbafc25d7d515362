/*
 * Builds a popup scene whose message shows a countdown scaled from the current battery percentage
 * against a fixed 27 h 13 min span. The countdown is computed once at construction, and
 * createScene embeds it highlighted. getOwner supplies two suspending actions that each pause 700
 * ms, then return true.
 */
package app.popup.scenes

import android.graphics.Color
import app.battery.receiver.BatteryMonitor
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.core.ImageRes
import app.scenes.popup.manager.PopupScene
import app.support.text.codec.impl.TextCodec
import app.ui.widget.text.style.span.TextHighlighter
import app.text.StringDecoder
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class RechargeOutPopupModel : PopupScene() {

    val countdownText: String

    init {
        val monitor = BatteryMonitor.instance
        val totalMs: Long = TimeUnit.HOURS.toMillis(27L) + TimeUnit.MINUTES.toMillis(13L)   //整个时长
        val percent = monitor.state.percent.toDouble()                                        //预计的百分比
        // Percent scales the total, then integer division turns milliseconds into whole minutes;
        // at 50%, 97,980,000 ms becomes 48,990,000 ms, giving 816 minutes.
        val totalMinutes = Math.round(totalMs * percent / 100.0) / 1000L / 60L                //预计的时长（分钟）
        val hours = totalMinutes / 60L                                                        //虚拟 小时
        // For example, 816 minutes splits into 13 hours and 36 minutes.
        val minutes = totalMinutes - (60L * hours)                                            //虚拟 分钟
        // Below 60 minutes hours is 0, so only the minute count is shown.
        countdownText = if (hours > 0L) {
            "$hours${TextCodec.decode(byteArrayOf(), 225)}$minutes"
        } else {
            "$minutes"
        }
    }

    override fun iconResId(): Int = ImageRes.news_tp_pop_power_out

    override fun createScene(): PromptOption {
        val option = PromptOption(
            4,
            TextCodec.decode(byteArrayOf(), 77),
            TextCodec.decode(byteArrayOf(), 130),
            "",
            StringDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 156),
            TextHighlighter.highlight(
                "${TextCodec.decode(byteArrayOf(), 254)}${countdownText}\u949f",
                arrayOf("${countdownText}\u949f"),
                Color.parseColor(TextCodec.decode(byteArrayOf(), 82))
            ),
            TextCodec.decode(byteArrayOf(), 203),
            "",
        )
        option.textSize = 14
        return option
    }

    override fun getOwner(): PopupEntry {
        val actions = mutableListOf<NamedAction>()

        actions.add(NamedAction(TextCodec.decode(byteArrayOf(), 173)) {
            // This action sets the handler detail before its delay; the second action only delays.
            getHandler().setDetail(StringDecoder.decode(byteArrayOf(), 213))
            delay(700)
            true
        })
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 123)) {
            delay(700)
            true
        })
        return PopupEntry(StringDecoder.decode(byteArrayOf(), 132), "", actions)
    }
}
