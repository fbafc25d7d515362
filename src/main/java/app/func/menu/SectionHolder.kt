/*
 * A holder for one FuncItem section. Its view comes from createContentView. bind hides or shows
 * the item name as a title, then hands the item's children to a nested RecyclerView through an
 * adapter from createSectionAdapter.
 */
package app.func.menu

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.func.data.FuncItem
import app.func.list.FragmentArgs

/**
 * 带分区的视图持有者抽象基类
 */
abstract class SectionHolder(context: Context): ViewHolderBase<FuncItem>(context) {

    protected var adapter: RecyclerView.ItemDecoration? = null
    @JvmField protected var itemAdapter: ItemBinderAdapter? = null

    /**
     * The context argument is not used; the content view comes from the subclass hook.
     */
    override fun createView(context: Context): View {
        return createContentView()
    }

    fun setRecyclerAdapter(adapter: RecyclerView.ItemDecoration) {
        this@SectionHolder.adapter = adapter
    }

    fun setItemAdapter(adapter: ItemBinderAdapter) {
        itemAdapter = adapter
    }

    open fun bind(context: Context, data: Any) {
        val item = data as FuncItem
        getTitleView()?.apply {
            // An empty name hides the title instead of showing blank text.
            if(item.name.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = item.name
            }
        }
        getRecyclerView()?.apply {
            // A null adapter returns from bind entirely, after the title has already been set.
            val sectionAdapter = createSectionAdapter() ?: return
            // The items must be non-null here, or the !! throws.
            sectionAdapter.items = item.items!!
            setAdapter(sectionAdapter)
            // Inside apply, adapter resolves to the RecyclerView's adapter that was just set, not
            // to the ItemDecoration field.
            adapter?.notifyDataSetChanged()
        }
    }

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun createSectionAdapter(): FragmentArgs?

    abstract fun createContentView(): View

    open fun getTitleView(): TextView? {
        return null
    }
}
