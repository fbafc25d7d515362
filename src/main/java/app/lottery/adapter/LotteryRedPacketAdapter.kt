/*
 * Binds each lottery red-packet item to a row: a title from the item's amount and current/total
 * progress with a coloured tail, a claim button styled by the claimed flag and progress, an icon
 * chosen by amount, and a subtitle showing the total. Button clicks go to the listener set through
 * the listener property, since the init block registers the button as a child click view.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.R
import app.common.ui.list.adapter.BaseRecyclerAdapter
import app.lottery.model.LotteryData

import app.text.StringDecoder
import app.util.ByteStringDecoder

class LotteryRedPacketAdapter(data: MutableList<LotteryData.LotteryItem>) :
    BaseRecyclerAdapter<LotteryData.LotteryItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Without this registration the base adapter does not pass button clicks to the child
        // click listener, so setting listener alone would not react to them.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    /** The claim buttons' click listener (the wheel's name for it). */
    var listener: OnItemChildClickListener?
        get() = getOnItemChildClickListener()
        set(value) = setOnItemChildClickListener(value)

    override fun convert(helper: BaseViewHolder, item: LotteryData.LotteryItem) {
        // For amount 5, current 2 and total 3 the title is "5", a decoded piece, then "2/3".
        // Progress counts as complete only when current equals total exactly, so 4 of 3 takes the
        // else branch.
        val title = item.amount.toString() + ByteStringDecoder.decode(byteArrayOf(), 186) + item.current + "/" + item.total
        val spannableString = SpannableString(title)
        // Colour the part after the separator differently once the progress is complete
        if (item.current == item.total) {
            // If the searched text is absent, indexOf returns -1, so the span starts at 0 and
            // colours the whole title.
            val index: Int = title.indexOf(ByteStringDecoder.decode(byteArrayOf(), 61), 0, false)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),
                index + 1,
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            val index: Int = title.indexOf(StringDecoder.decode(byteArrayOf(), 36), 0, false)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),
                index + 1,
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.lottery_small_red_packet_title, spannableString)

        val btnViewId = R.id.lottery_small_red_packet_btn
        // A claimed item gets the normal background and an enabled button. Unclaimed and complete
        // gets the disabled background and is disabled. Unclaimed and in progress keeps the normal
        // background but is also disabled.
        if (item.claimed) {
            helper.setBackgroundResource(btnViewId, R.drawable.lottery_list_btn_bg)
                .setText(btnViewId, ByteStringDecoder.decode(byteArrayOf(), 77))
                .setEnabled(btnViewId, true)
        } else {
            if (item.current == item.total) {
                helper.setBackgroundResource(btnViewId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(btnViewId, ByteStringDecoder.decode(byteArrayOf(), 58))
                    .setEnabled(btnViewId, false)
            } else {
                helper.setBackgroundResource(btnViewId, R.drawable.lottery_list_btn_bg)
                    .setText(btnViewId, ByteStringDecoder.decode(byteArrayOf(), 165))
                    .setEnabled(btnViewId, false)
            }
        }
        // Only an amount of exactly 1 gets the small icon; every other value, including 0, gets
        // the big one.
        if (item.amount == 1) {
            helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }

        helper.setText(
            R.id.lottery_small_red_packet_sub_title,
            ByteStringDecoder.decode(byteArrayOf(), 169) + item.total + StringDecoder.decode(byteArrayOf(), 39)
        )
    }
}
