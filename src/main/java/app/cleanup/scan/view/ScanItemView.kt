package app.cleanup.scan.view

import android.content.Context
import android.view.View
import android.widget.TextView
import app.func.menu.BooleanHolder
import app.home.page.contract.PageManager

/**
 * 扫描项视图基类
 *
 * 实现类必须重写:
 *   - createRootView: 创建根视图
 *   - 所有文本/视图的getter
 */
abstract class ScanItemView(context: Context) : BooleanHolder(context), PageManager {
    /**
     * 创建视图
     * 返回抽象createRootView方法的结果
     */
    override fun createView(context: Context): View {
        return createRootView()
    }

    /**
     * 创建根视图
     * 抽象方法，由实现类实现
     */
    abstract fun createRootView(): View

    /**
     * 获取尺寸文本视图
     * 抽象方法，由实现类实现
     */
    abstract val sizeText: TextView?

    /**
     * 获取标题文本视图
     * 抽象方法，由实现类实现
     */
    abstract val titleText: TextView

    /**
     * 获取图标视图
     * 抽象方法，由实现类实现
     */
    abstract val iconView: View

    /**
     * 获取计数文本视图
     * 抽象方法，由实现类实现
     */
    abstract val countText: TextView

    /**
     * 获取状态文本视图
     * 抽象方法，由实现类实现
     */
    abstract val statusText: TextView

    /**
     * 获取总尺寸文本视图
     * 抽象方法，由实现类实现
     */
    abstract val totalSizeText: TextView?

    /**
     * 获取容器视图
     * 抽象方法，由实现类实现
     */
    abstract val containerView: View

    /** The action's text view, where the panel has one. */
    open val actionText: TextView? get() = null

    /** Shows that the scan runs: the page starts anew. */
    fun showScanning() = onPageShown()

    /** Shows that the scan waits for the storage permission. */
    fun showPermissionRequired() = showIdle(false)

    /** Shows the panel before a scan ([hasHistory]: an earlier scan's result exists). */
    open fun showIdle(hasHistory: Boolean) {}
}
