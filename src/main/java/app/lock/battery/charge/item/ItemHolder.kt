package app.lock.battery.charge.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/**
 * The lock screens' menu pop-up: built once by [show] from its layout (or [contentView]), whose
 * views its [listener] binds, then shown below its menu button by [animateIcon] and closed by
 * [close]; [anchor] hears it close.
 */
class ItemHolder {

    /** Binds the pop-up's views once its content exists. */
    interface Binder {
        fun bind(itemView: View, holder: ItemHolder)
    }

    /** A [Binder] under the name the help screen's pop-up gives it. */
    interface ClickListener : Binder

    var dismissOnTouchOutside: Boolean = true
    var context: Context? = null
    var contentView: View? = null
    var layoutRes: Int = 0
    var focusable: Boolean = false
    var listener: Binder? = null
    var anchor: PopupWindow.OnDismissListener? = null

    var window: PopupWindow? = null

    // The same settings under the names the help screen's pop-up (PopupBuilder) gives them.
    var anchorView: View?
        get() = contentView
        set(value) { contentView = value }
    var outsideTouchable: Boolean
        get() = dismissOnTouchOutside
        set(value) { dismissOnTouchOutside = value }
    var viewBinder: Binder?
        get() = listener
        set(value) { listener = value }
    var onDismissListener: PopupWindow.OnDismissListener?
        get() = anchor
        set(value) { anchor = value }

    /** The pop-up is on screen. */
    val isToggled: Boolean
        get() = window?.isShowing == true

    /** Builds the pop-up (it shows with [animateIcon]). */
    fun show(): ItemHolder {
        val ctx = context ?: return this
        val content = contentView ?: LayoutInflater.from(ctx).inflate(layoutRes, null, false)
        contentView = content
        val popup = PopupWindow(content, -2, -2, focusable)
        popup.isOutsideTouchable = dismissOnTouchOutside
        popup.setOnDismissListener(anchor)
        window = popup
        listener?.bind(content, this)
        return this
    }

    /** Shows the pop-up at [view]: [yGravity] 2 below it, [xGravity] 0 centred on it. */
    fun animateIcon(view: View, yGravity: Int, xGravity: Int) {
        val popup = window ?: show().window ?: return
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xOff = if (xGravity == 0) (view.width - content.measuredWidth) / 2 else 0
        val yOff = if (yGravity == 2) 0 else -(view.height + content.measuredHeight)
        popup.showAsDropDown(view, xOff, yOff)
    }

    fun close() {
        window?.dismiss()
    }

    fun dismiss() = close()
}
