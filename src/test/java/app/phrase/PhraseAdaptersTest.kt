/*
 * Puts each idiom-game adapter into a four-column RecyclerView set as the activity's content, then
 * idles the looper so its holders get bound. Views are read through
 * findViewHolderForAdapterPosition. PhraseAdapter is checked for how label and icon visibility
 * follow an item's title, active flag and note, and AnswerAdapter for passing the clicked Badge to
 * its listener.
 */
package app.phrase

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Badge
import app.model.Item
import game.phrase.adapter.AnswerAdapter
import game.phrase.adapter.PhraseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseAdaptersTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Setting the grid as content and idling gives it a layout pass. Without that pass no view
     * holders exist and every lookup returns null.
     */
    private fun grid(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).also {
        it.layoutManager = GridLayoutManager(activity, 4)
        it.adapter = adapter
        activity.setContentView(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun gridShowsTheIdiomsCharactersAndTheBlankOnlyOnceAnswered() {
        val blank = Item(title = "心", active = true)
        val adapter = PhraseAdapter(listOf(Item(title = "一"), blank, Item(title = null)))
        val view = grid(adapter)
        fun holder(i: Int) = view.findViewHolderForAdapterPosition(i) as PhraseAdapter.PhraseViewHolder
        assertEquals("一", holder(0).label.text.toString())
        assertEquals(View.VISIBLE, holder(0).label.visibility)
        assertEquals(View.GONE, holder(1).label.visibility)
        assertEquals(View.GONE, holder(2).icon.visibility)

        // Filling in the blank's note and notifying only position 1 rebinds that one holder, after
        // which its label shows the note.
        blank.note = "心"
        adapter.notifyItemChanged(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, holder(1).label.visibility)
        assertEquals("心", holder(1).label.text.toString())
    }

    @Test
    fun choosingAChoiceHandsItsBadgeToTheListener() {
        val badges = listOf(Badge(label = "一"), Badge(label = "二"), Badge(label = "三"), Badge(label = "四"))
        val adapter = AnswerAdapter(badges)
        var chosen: Badge? = null
        adapter.listener = object : AnswerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, item: Badge?) {
                chosen = item
            }
        }
        val view = grid(adapter)
        val holder = view.findViewHolderForAdapterPosition(2) as AnswerAdapter.AnswerViewHolder
        assertEquals("三", holder.text.text.toString())
        holder.itemView.performClick()
        assertSame(badges[2], chosen)
        // The click also leaves the chosen badge's level at 2, the same as its position in the
        // list.
        assertEquals(2, badges[2].level)
    }
}
