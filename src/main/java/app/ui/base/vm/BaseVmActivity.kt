package app.ui.base.vm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel

abstract class BaseVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: T
        private set
    abstract val layoutId: Int

    private val viewModelLazy = lazy { createViewModel() }

    val viewModel by viewModelLazy
    abstract fun createViewModel(): VM

    override fun initBinding() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as T
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}
