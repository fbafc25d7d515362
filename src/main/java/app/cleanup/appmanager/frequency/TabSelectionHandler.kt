/*
 * Drives the app-manager tabs. Selecting a tab moves the ViewPager and resets the checked states.
 * Reselecting a tab opens the popup for the current page and switches a tab icon to pop_down, and
 * PopupDismissListener switches that icon back when the popup closes.
 */
package app.cleanup.appmanager.frequency

import app.cleanup.R
import app.util.ByteStringDecoder
import app.manager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 标签选择处理器。
 * 选中标签时切换 ViewPager 页面并重置过滤状态；
 * 重复选中标签时按当前页面显示 PopupWindow 并更新标签图标。
 */
class TabSelectionHandler(
    private val host: AppManagerActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // 标签取消选中时不需要特殊处理
    }

    /**
     * Nothing happens when the adapter or its current item is null, because no branch matches.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // 重复选中标签时，弹出当前页面对应的弹窗并切换图标
        val currentFragment = host.pagerAdapter?.currentItem
        when (currentFragment) {
            is UseFrequencyFragment -> {
                // A popup is shown only when none exists or the existing one is hidden; a popup
                // that is already open is left alone.
                if (host.popupWindow == null) {
                    host.showPopupWindow(OOOO0o.oO00oOO0(byteArrayOf(), 124))
                } else if (!host.popupWindow!!.isShowing) {
                    host.showPopupWindow(OOOO0o.oO00oOO0(byteArrayOf(), 124))
                }
                // The icon is set even when the popup was already showing; this page and
                // AppListFragment use tab 0, while InstallTimeFragment uses tab 1.
                host.updateTabView(R.drawable.app_manager_pop_down, 0)
            }
            is AppListFragment -> {
                if (host.popupWindow == null) {
                    host.showPopupWindow(ByteStringDecoder.decode(byteArrayOf(), 200))
                } else if (!host.popupWindow!!.isShowing) {
                    host.showPopupWindow(ByteStringDecoder.decode(byteArrayOf(), 200))
                }
                host.updateTabView(R.drawable.app_manager_pop_down, 0)
            }
            is InstallTimeFragment -> {
                if (host.popupWindow == null) {
                    host.showPopupWindow(ByteStringDecoder.decode(byteArrayOf(), 92))
                } else if (!host.popupWindow!!.isShowing) {
                    host.showPopupWindow(ByteStringDecoder.decode(byteArrayOf(), 92))
                }
                host.updateTabView(R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: return

        // 切换 ViewPager 到所选页面，并清空选中状态
        host.viewPager?.currentItem = position
        // Clearing first drops earlier flags. Position 0 then sets index 3, which
        // SearchQueryListener checks, and position 1 sets index 5, which GroupSearchListener
        // checks; any other position leaves everything cleared.
        host.getViewModel().checkedStates.clear()

        // 切换 ViewModel 过滤状态
        when (position) {
            0 -> host.getViewModel().setCheckedState(3, true)
            1 -> host.getViewModel().setCheckedState(5, true)
        }
    }
}
