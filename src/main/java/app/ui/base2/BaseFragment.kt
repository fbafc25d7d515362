package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.BaseFragmentScreen
import kotlin.lazy as lazyValue

/**
 * Fragment基类
 */
abstract class BaseFragment<T: ViewDataBinding, VM: BaseViewModel> : BaseFragmentScreen() {

    @Suppress("PropertyName")
    lateinit var binding: T

    val viewModelLazy = lazyValue { createViewModel() }

    /**
     * 获取ViewModel
     */
    val viewModel: VM get() = viewModelLazy.value

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 获取布局ID
     */
    abstract val layoutId: Int

    override fun getTitleResId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // 设置Binding的生命周期所有者
        binding.lifecycleOwner = viewLifecycleOwner

        // 监听ViewModel事件
        observeViewModel()

        return view
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // 使用DataBinding绑定布局
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutId, container, false
        ) as T

        return binding.root
    }

    /**
     * 监听ViewModel的公共事件
     */
    open fun observeViewModel() {
        // 监听结束事件
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                activity?.finish()
            }
        })

        // 监听页面跳转事件
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            onNavigate()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            // 解除Binding与生命周期所有者的关联
            binding.lifecycleOwner = null
        }
        releaseResources()
    }

    override fun releaseResources() {}

    /** Sets up the views once they exist: [initListController], [setupViews], [switchPage], [initViews], then [initListeners]. */
    override fun initView() {
        initListController()
        setupViews()
        switchPage()
        initViews()
        initListeners()
    }

    /** Makes the screen's task controller before its views are set up. */
    open fun initListController() {}

    open fun setupViews() {}

    /** Shows the screen's page in its frame, once its views are set up. */
    open fun switchPage() {}

    open fun initListeners() {}

    open fun initViews() {}

    /** Loads the screen's data once its views are set up. */
    override fun initData() = loadData()

    open fun loadData() {}
}
