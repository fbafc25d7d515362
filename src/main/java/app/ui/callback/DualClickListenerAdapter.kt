/*
 * Routes each action to one of two optional click listeners depending on the Boolean flag.
 */
package app.ui.callback

import android.view.View
import app.ui.listener.ViewActionListener

/**
 * 双点击监听适配器 (Dual Click Listener Adapter)
 * @param positiveListener 正向监听器
 * @param negativeListener 负向监听器
 */
class DualClickListenerAdapter(
    private val positiveListener: View.OnClickListener?,
    private val negativeListener: View.OnClickListener?
) : ViewActionListener {
    /**
     * True goes to the positive listener, false to the negative one.
     */
    override fun onAction(view: View, isFirst: Boolean): Boolean {
        if (isFirst) {
            positiveListener?.onClick(view)
        } else {
            negativeListener?.onClick(view)
        }
        // Returns true even when the chosen listener is null.
        return true
    }
}
