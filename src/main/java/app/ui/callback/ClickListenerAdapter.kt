/*
 * Adapts an optional click listener to ViewActionListener, forwarding only click actions.
 */
package app.ui.callback

import android.view.View
import app.ui.listener.ViewActionListener

/**
 * 点击监听适配器 (Click Listener Adapter)
 * @param listener 点击监听器
 */
class ClickListenerAdapter(
    private val listener: View.OnClickListener?
) : ViewActionListener {
    override fun onAction(view: View, isClick: Boolean): Boolean {
        if (isClick) {
            listener?.onClick(view)
        }
        // Returns true even for non-click actions or a null listener.
        return true
    }
}
