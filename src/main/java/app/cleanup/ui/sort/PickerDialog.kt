/*
 * Builds a dropdown popup holding a vertical list of Binding rows, each showing a name, with
 * enabled rows highlighted and marked by an icon. The init block inflates the layout, registers
 * SortAdapter on the shared adapter with ItemSelectHandler for clicks, and attaches the list
 * before setting the size and dismiss behaviour. The dialog starts empty; rows appear only once a
 * caller sets the adapter's items and refreshes it.
 */
package app.cleanup.ui.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContexts
import app.ui.base2.BaseListAdapter
import app.cleanup.module.R
import app.ui.binding2.ItemSimpleBinding
import app.model.sync.Binding
import app.core.di.AppComponentHolder
import app.util.text.span.SpanHelper
import app.widget.recycler.FragmentArgs
import support.recycler.layout.FolderLayoutManager

class PickerDialog(val context: Context) : PopupWindow(context) {

    /**
     * Public so callers can replace the items and refresh; it is the same instance attached to the
     * recycler view below.
     */
    val adapter = FragmentArgs()
    var selected: String = ""
    var recyclerView: RecyclerView? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)

        // Every row's click goes to ItemSelectHandler, which is given this dialog.
        SortAdapter().also {
            it.actionCallback = ItemSelectHandler(this)
            adapter.register(Binding::class.java, it)
        }

        recyclerView?.let {
            FolderLayoutManager(it.context).apply {
                setOrientation(RecyclerView.VERTICAL)
                it.layoutManager = this
            }
            it.adapter = adapter
        }
        setContentView(view)
        // The width is 136 dp converted to pixels with the density from the returned metrics and
        // rounded half up: at density 2.0, 136*2.0+0.5 = 272.5 becomes 272.
        width = SpanHelper.metricsOf(
            byteArrayOf(),
            235,
            AppComponentHolder.baseAppComponent.appContext().resources
        ).run { (136f * density + 0.5f).toInt() }
        // An empty ColorDrawable is transparent, so only the inflated layout's own background
        // shows.
        setBackgroundDrawable(ColorDrawable())

        //点击其他区域关闭
        isOutsideTouchable = true;
        //点击反回键关闭
        isFocusable = true;
        // Touches outside the window reach TouchDismissListener as ACTION_OUTSIDE, which closes
        // the popup.
        setTouchInterceptor(TouchDismissListener(this));
    }

    class SortAdapter : BaseListAdapter<Binding>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            SortViewHolder(inflater.inflate(R.layout.cleanup_sort_item, parent, false))

        inner class SortViewHolder(view: View) : BindingViewHolder<Binding, ItemSimpleBinding>(view) {

            init {
                view.setOnClickListener {
                    val callback = actionCallback ?: return@setOnClickListener
                    // The position is read at click time, so the item looked up matches the list
                    // as it is currently laid out.
                    val position = layoutPosition
                    val data = dataSource.items[position] as Binding
                    callback.onItemClick(it, position, data)
                }
            }

            override fun bindData(data: Binding) {
                (binding as ItemSimpleBinding).titleView.apply {
                    text = data.name

                    if (data.enabled) {
                        setTextColor(ResourcesCompat.getColor(AppContexts.getResources2(), R.color.cleanup_junk_health, null))
                        (binding as ItemSimpleBinding).iconView.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space, so titles stay
                        // aligned across enabled and disabled rows.
                        setTextColor(ResourcesCompat.getColor(AppContexts.getResources2(), R.color.cleanup_subtitle, null))
                        (binding as ItemSimpleBinding).iconView.visibility = View.INVISIBLE
                    }

                }
            }
        }
    }
}
