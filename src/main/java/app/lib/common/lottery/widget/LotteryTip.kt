package app.lib.common.lottery.widget

import android.widget.Toast
import app.core.di.AppComponentHolder
import app.lib.common.lottery.R

/** The tip shown while a reward video plays: it rewards only when watched to the end. */
object LotteryTip {
    fun show() {
        val context = AppComponentHolder.baseAppComponent.context()
        Toast.makeText(context, context.getString(R.string.lottery_tip_watch_video), Toast.LENGTH_SHORT).show()
    }
}
