/*
 * Turns page callbacks into a numeric state that subclasses draw through three abstract hooks.
 * onPageShown clears the result and sets state 1, setPageSelected stores a result and sets 2, and
 * addPage stores a result and picks 3 to 6 from its size. Each assignment to state rewrites the
 * size texts from scanResult and then calls one hook, so scanResult must be set before state.
 */
package app.cleanup.scan.view

import android.content.Context
import android.graphics.drawable.Drawable
import app.media.model2.MediaItem
import app.context.AppContexts
import app.cleanup.scan.R
import app.home.page.contract.LoadingView
import app.common.io.file.size.format.SizeFormatter
import kotlin.properties.Delegates

/**
 * 扫描状态视图类，扩展了ScanItemView
 * 根据扫描结果的大小切换状态，并更新相应的UI
 *
 * 构造参数:
 * @param scanState 扫描状态对象
 */
abstract class ScanStateView(context: Context, @JvmField val scanState: LoadingView) :
    ScanItemView(context) {
    // 当前扫描结果项
    @JvmField
    var scanResult: MediaItem? = null
    /**
     * Delegates.observable runs this block on every assignment, even when the value is unchanged,
     * so repeated calls redraw; the initial -1 matches no branch.
     */
    var state: Int by Delegates.observable<Int>(-1) { property, oldValue, newValue ->
            // 状态变化时更新UI
            val state = newValue
            // 更新文件大小显示
            val sizeView = sizeText
            // A null result is shown as 0 bytes in both texts, and either text is skipped when the
            // subclass supplies none.
            if (sizeView != null) sizeView.text = SizeFormatter.formatSize(
                if (scanResult == null) 0L else scanResult!!.size
            )
            val totalSizeView = totalSizeText
            if (totalSizeView != null) totalSizeView.text = SizeFormatter.formatSizeUnit(
                if (scanResult == null) 0L else scanResult!!.size
            )

            // 根据状态更新内容显示和操作状态
            when (state) {
                // State 1 (page shown, result cleared) shows the primary content; state 3 (size 0
                // or below) hides it.
                1 -> setPrimaryVisible(true)
                2 -> showComplete()
                3 -> setPrimaryVisible(false)
                // States 4 to 6 touch only the action: it is disabled up to 20 MB and enabled
                // above.
                4 -> setActionEnabled(false)
                5, 6 -> setActionEnabled(true)
                else -> {}
            }
        }

    /**
     * 页面显示时调用
     * 重置扫描结果并将状态设置为1
     */
    override fun onPageShown() {
        scanResult = null // 重置扫描结果
        state = 1
    }

    /**
     * 设置页面选中状态
     * @param page 选中的页面项
     * @param selected 是否选中
     */
    override fun setPageSelected(page: MediaItem?, selected: Boolean) {
        scanResult = page // 设置扫描结果
        state = 2
    }

    /**
     * 添加页面
     * @param page 要添加的页面项
     */
    override fun addPage(page: MediaItem?) {
        scanResult = page // 设置扫描结果
        // 根据文件大小确定扫描状态
        val size = if (scanResult == null) 0L else scanResult!!.size
        // Example: 50 MB is 52,428,800 bytes, above 20,971,520 and below 104,857,600, so state 5
        // enables the action; exactly 20 MB gives 4 and exactly 100 MB gives 6.
        state = (
            if (size <= 0L) 3 // 无需清理
            else if (size > 0L && size <= 20 * 1024 * 1024) 4 // 0-20MB
            else if (size > 20 * 1024 * 1024 && size < 100 * 1024 * 1024) 5 // 20-100MB
            else 6 // 100MB及以上
        )
        state // 读取更新后的状态
    }

    /**
     * 页面隐藏时调用
     * 空实现
     */
    override fun onPageHidden() {
    }

    /**
     * 设置操作按钮启用状态
     * @param enabled 是否启用
     */
    abstract fun setActionEnabled(enabled: Boolean)

    /**
     * 显示完成状态
     */
    abstract fun showComplete()

    /**
     * 设置主要内容可见性
     * @param visible 是否可见
     */
    abstract fun setPrimaryVisible(visible: Boolean)

    /**
     * These drawables are loaded once, when the companion is first touched, and shared by all
     * instances.
     */
    companion object {
        val scanDefaultIcon: Drawable = //初始图标
            AppContexts.getResources2().getDrawable(R.drawable.cleanup_scan_default, null)
        private val scaningIcon: Drawable =
            AppContexts.getResources2().getDrawable(R.drawable.cleanup_scaning, null)
        private val defaultStateIcon: Drawable =
            AppContexts.getResources2().getDrawable(R.drawable.cleanup_scan_default, null)
        private val scanEndIcon: Drawable =
            AppContexts.getResources2().getDrawable(R.drawable.cleanup_scan_end, null)
        private val completeCleanIcon: Drawable =
            AppContexts.getResources2().getDrawable(R.drawable.cleanup_complete_clean, null)

        // Returns the same drawable as scanDefaultIcon.
        val icon: Drawable?
            /**
             * 获取默认图标
             * @return 返回默认图标
             */
            get() = scanDefaultIcon
    }
}
