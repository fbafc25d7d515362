/*
 * Checks the lottery red-packet ladder adapter by building its rows by hand in a themed
 * RecyclerView and reading the row views. Each item's boolean decides whether its row's button is
 * enabled. The row title joins the item's three numbers, and the subtitle repeats the last one.
 */
package app.lottery

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.lottery.adapter.LotteryRedPacketAdapter
import app.lottery.model.LotteryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketAdapterTest {

    @Test
    fun onlyAClaimedPrizeCanBeTakenAndTheLadderShowsEachPrizesDraws() {
        // Only the first item has true in its last field, so only the first row's button is
        // expected to be enabled.
        val items = mutableListOf(
            LotteryData.LotteryItem(1, 5, 5, true),
            LotteryData.LotteryItem(5, 10, 10, false),
            LotteryData.LotteryItem(10, 3, 15, false)
        )
        val adapter = LotteryRedPacketAdapter(items)
        // The rows are inflated against this context, so any theme attributes in the row layout
        // resolve from the AppCompat light theme.
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // createViewHolder and bindViewHolder are called directly rather than waiting for a layout
        // pass, so every position gets a bound row however many would fit on screen.
        val rows = items.indices.map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        // There is one button per row, in item order.
        val buttons = rows.map { it.itemView.findViewById<TextView>(R.id.lottery_small_red_packet_btn) }
        assertTrue(buttons[0].isEnabled)
        assertFalse(buttons[1].isEnabled)
        assertFalse(buttons[2].isEnabled)
        // The separators are hidden (empty) strings: amount, draws done, total
        assertEquals("103/15", rows[2].itemView.findViewById<TextView>(R.id.lottery_small_red_packet_title).text.toString())
        // For the third item (10, 3, 15) the title reads 103/15 and the subtitle shows the 15
        // alone.
        assertEquals("15", rows[2].itemView.findViewById<TextView>(R.id.lottery_small_red_packet_sub_title).text.toString())
    }
}
