/*
 * Fragment base that inflates its layout through data binding in onCreateView, with the view
 * lifecycle as owner. It releases the binding when the view is destroyed. The view model is
 * created lazily by createViewModel and is exposed as both viewModel and vm.
 */
package app.ui.base.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel

abstract class BaseVmFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var binding: T
        private set
    abstract fun getLayoutId(): Int

    /**
     * The lazy belongs to the fragment, not the view, so one view model outlives view recreation.
     */
    private val viewModelLazy = lazy { createViewModel() }
    val viewModel by viewModelLazy
    /** The view model, under the name the tabbed news screen reads it by. */
    val vm: VM get() = viewModel
    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as T
        // Using the view lifecycle stops bound observers once the view is gone, even while the
        // fragment stays on the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Reading an unset lateinit binding would throw UninitializedPropertyAccessException, so
        // cleanup is skipped in that case.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
}
