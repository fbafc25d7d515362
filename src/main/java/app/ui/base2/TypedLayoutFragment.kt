package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.BaseFragmentScreen
import kotlin.lazy as lazyValue

/**
 * The typed [BaseFragment] in the form that the video screen (app.clean.media.task.VideoCleanFragment)
 * extends it: the layout of [getLayoutId] bound through data binding, the view model of
 * [createViewModel]; once the view exists [initView], [initData], then [observeData] run.
 */
abstract class TypedLayoutFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragmentScreen() {

    lateinit var binding: T

    val viewModelLazy = lazyValue { createViewModel() }

    val viewModel: VM get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    open fun observeData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
