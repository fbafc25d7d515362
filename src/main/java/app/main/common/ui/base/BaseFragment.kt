package app.main.common.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.BaseFragmentScreen
import app.ui.base2.BaseViewModel

/**
 * Base of the screens that bind the layout [getLayoutId] names: once the view exists, [initView]
 * sets it up and [renderDeviceList] shows what the screen was handed.
 */
abstract class BaseFragment : BaseFragmentScreen() {

    private var viewBinding: ViewDataBinding? = null

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun getLayoutId(): Int

    /** The binding of [getLayoutId]'s layout, as its own type. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = viewBinding as B

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun initData() = renderDeviceList()

    open fun renderDeviceList() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
        viewBinding?.unbind()
        viewBinding = null
    }
}
