package app.ui.callback

import app.media.model2.ValueConsumer
import app.ui.listener.PopupListener

/**
 * 弹窗回调 (Popup Callbacks)
 * @param showCallback 显示回调
 * @param dismissCallback 消失回调
 */
class PopupCallbacks(
    private val showCallback: ValueConsumer<in Boolean>?,
    private val dismissCallback: ValueConsumer<in Boolean>?
) : PopupListener {
    override fun onShow() {
        showCallback?.accept(true)
    }
    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
