/*
 * Base activity that inflates its data-binding layout from layoutId and closes when its view
 * model's finishEvent posts true. binding is set only in initBinding.
 */
package app.ui.base2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.BaseScreen
import kotlin.lazy as lazyValue

/**
 * Activity基类
 */
abstract class BaseActivity<T: ViewDataBinding, VM: BaseViewModel> : BaseScreen() {

    @Suppress("PropertyName")
    lateinit var binding: T

    /**
     * createViewModel runs once, on the first read of viewModel; later reads return the same
     * instance.
     */
    val viewModelLazy = lazyValue { createViewModel() }

    /**
     * 获取ViewModel
     */
    val viewModel: VM get() = viewModelLazy.value

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM

    override fun initBinding() {
        // 加载布局并设置Binding的生命周期所有者
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as T
        // Lets layout expressions observe LiveData and update only while this activity is active.
        binding.lifecycleOwner = this

        // 监听关闭页面事件
        viewModel.finishEvent.observe(this,
            FinishObserver<T>(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
