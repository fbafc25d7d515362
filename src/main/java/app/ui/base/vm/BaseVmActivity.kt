/*
 * Activity base that implements initBinding by setting the layout from getLayoutId as the content
 * view through data binding. The activity is the lifecycle owner, so bound LiveData updates the
 * views. The view model is built on the first getViewModel call.
 */
package app.ui.base.vm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel

abstract class BaseVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: T
        private set
    abstract fun getLayoutId(): Int

    /**
     * Being lazy, createViewModel runs at most once, and only when the view model is first
     * requested.
     */
    private val viewModelLazy = lazy { createViewModel() }

    fun getViewModel(): VM = viewModelLazy.value
    abstract fun createViewModel(): VM

    override fun initBinding() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as T
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and clearing the owner stop updates to the destroyed views.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}
