package app.ui.callback

import app.media.model2.ValueConsumer
import app.ui.listener.PopupListener

/**
 * 弹窗事件回调 (Popup Event Callbacks)
 * @param showCallback 显示回调
 * @param dismissCallback 消失回调
 */
class PopupEventCallbacks(
    private val showCallback: ValueConsumer<Boolean>?,
    private val dismissCallback: ValueConsumer<Boolean>?
) : PopupListener {
    override fun onShow() {
        showCallback?.accept(true)
    }
    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
