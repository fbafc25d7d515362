/*
 * Checks BaseItemAdapter through a minimal subclass that makes a TextView per row and binds a
 * string into it. After setItems and then addItems, a laid-out RecyclerView must hold all three
 * rows in order, so the added items follow the set ones. The subclass shows the adapter's
 * contract: a holder factory given an inflater and a parent, and bindItem given a holder and its
 * item.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseItemAdapterTest {

    /**
     * The TextView is itself the holder's item view, so a row's child is read back as a TextView.
     */
    class NameHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class NameAdapter : BaseItemAdapter<String, NameHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = NameHolder(TextView(parent.context))
        override fun bindItem(viewHolder: NameHolder, item: String) {
            viewHolder.text.text = item
        }
    }

    @Test
    fun eachRowShowsTheItemAtItsPosition() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = NameAdapter()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Gives the list a parent before it is measured and laid out.
        FrameLayout(context).addView(list)

        adapter.setItems(listOf("photos", "videos"))
        adapter.addItems(listOf("music"))
        // Measuring and laying out by hand makes the list create and bind its rows; the 1000-pixel
        // box has room for all three.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        assertEquals(3, adapter.itemCount)
        val shown = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("photos", "videos", "music"), shown)
    }
}
