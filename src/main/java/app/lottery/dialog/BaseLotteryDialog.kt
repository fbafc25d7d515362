package app.lottery.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.framework.core.base.common.util.DialogStyle
import app.ui.base.BaseDialog
import app.progress.tracker.ProgressTracker

/**
 * 基础抽奖弹窗
 *
 * 该类作为抽奖弹窗的基类。
 * 它的核心功能包括：
 * 1. 继承自 [BaseDialog]，复用基础的弹窗生命周期和样式设置。
 * 2. 统一管理 View Binding 的初始化逻辑。
 * 3. 禁止用户通过点击外部区域或返回键关闭弹窗。
 * 4. 提供抽象的 [createBinding] 方法供子类实现具体的 Binding 创建。
 *
 * @param T 该弹窗对应的 View Binding 类型。
 */
abstract class BaseLotteryDialog<T : ViewBinding> : BaseDialog() {

    /**
     * 主题资源 ID
     */
    override fun getThemeResId(): Int = DialogStyle.theme()

    override val animStyleResId: Int
        get() = DialogStyle.animation()

    lateinit var binding: T

    /** The binding as the type of the layout that [createBinding] inflated (the money dialogs' form). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : ViewBinding> getBinding(): B = binding as B

    /**
     * 生命周期方法：当 Dialog 的 Window 所在的 Activity 创建完毕时调用。
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 生命周期方法：当 Dialog 显示时调用。
     * 设置背景遮罩亮度，实现半透明黑色背景效果。
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // 设置背景昏暗度为 0.8，使背景看起来更暗，突出弹窗内容
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    /**
     * 抽象方法：创建子类特定的 ViewBinding 对象。
     * 子类需要重写此方法，以提供用于填充弹窗布局的 Binding 实例。
     *
     * @param inflater LayoutInflater 实例
     * @param container 弹窗容器容器
     * @return 具体的 ViewBinding 子类型 [T]
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 布局创建入口。
     * 统一管理 inflate 和 binding 赋值逻辑。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
        binding = createBinding(inflater, container)
        return binding as ViewDataBinding
    }

    override fun getBackgroundDrawable(): Drawable? =
        ColorDrawable(android.graphics.Color.TRANSPARENT)

    /**
     * 钩子方法：视图销毁时调用，默认无操作。
     */
    override fun onRelease() {}

    // 仅当进度差值大于 0 时才显示弹窗
    override fun show(manager: FragmentManager, tag: String?) {
        val progressTracker = ProgressTracker.getInstance()
        progressTracker.ensureModel()
        val config = progressTracker.presenter
        if (config.fallbackHeight - config.remoteScale > 0f) super.show(manager, tag)
    }

    /**
     * 生命周期方法：当 View 被销毁时调用。
     * 调用 [onRelease] 钩子。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onRelease()
    }
}
