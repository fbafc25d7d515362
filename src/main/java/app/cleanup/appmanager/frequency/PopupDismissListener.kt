/*
 * Restores a tab icon to app_manager_pop_up when the popup closes, which undoes the pop_down icon
 * that TabSelectionHandler sets on reselection. The action string picks the tab: the first key
 * restores tab 1, the second restores tab 0, and any other action changes nothing.
 */
package app.cleanup.appmanager.frequency

import android.widget.PopupWindow
import app.cleanup.R
import app.util.ByteStringDecoder
import app.manager.AppManagerActivity
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 弹窗关闭监听器。
 * 当 PopupWindow 被关闭时，根据操作类型恢复对应标签的图标状态。
 */
class PopupDismissListener(
    private val host: AppManagerActivity,
    private val action: String
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (action) {
            ByteStringDecoder.decode(byteArrayOf(), 47) -> {
                host.updateTabView(R.drawable.app_manager_pop_up, 1)
            }
            OOOO0o.oO00oOO0(byteArrayOf(), 8) -> {
                host.updateTabView(R.drawable.app_manager_pop_up, 0)
            }
        }
    }
}
