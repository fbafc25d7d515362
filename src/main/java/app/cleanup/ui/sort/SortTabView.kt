/*
 * A tab header that shows a title and an arrow icon, and owns its own PickerDialog dropdown. Each
 * constructor inflates the layout and creates the picker, so setupWithTabLayout and expand can be
 * called right after construction. setupWithTabLayout copies the tab's items into the picker's
 * adapter. expand shows the popup below this view and turns the arrow up, and the dismiss listener
 * turns it back down.
 */
package app.cleanup.ui.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.cleanup.module.R
import app.model.sync.Binding
import app.core.di.AppComponentHolder
import app.util.text.span.SpanHelper
import app.text.StringDecoder

class SortTabView : LinearLayout {

    var tabName: TextView? = null
    var expandIcon: ImageView? = null
    var tab: Tab? = null
    var picker: PickerDialog? = null

    constructor(context: Context) : super(context) {
        inflateViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateViews(context)
    }

    fun inflateViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the returned view is this layout, and the lookups below search
        // its inflated children.
        val view = inflater.inflate(R.layout.cleanup_tabs, this, true)
        tabName = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)
        picker = PickerDialog(context)
        picker?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
            }
        })
    }

    fun expand() {
        picker?.let {
            // An 18 dp vertical offset in pixels, rounded: at density 3.0, 18*3.0+0.5 = 54.5 gives
            // 54.
            val pixels = SpanHelper.metricsOf(
                byteArrayOf(),
                235,
                AppComponentHolder.baseAppComponent.appContext().resources
            ).density * 18f + 0.5f
            it.showAsDropDown(this, 0, pixels.toInt())
        }
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(tab: Tab?) {
        this.tab = tab
        // A null tab clears the title but leaves the picker's previous items in place.
        tabName?.text = tab?.title
        tab?.let {
            picker?.apply {
                adapter.items = it.items
                // The whole list is replaced, so a full refresh is needed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A value type compared by title and items; hashCode combines the same two fields, so equal
     * tabs hash alike.
     */
    class Tab(var title: String, var items: List<Binding>) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 175)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 14)).append(items)
            return SpanHelper.finishString(byteArrayOf(-121), 174, builder)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tab) return false

            if (title != other.title) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }
    }
}
