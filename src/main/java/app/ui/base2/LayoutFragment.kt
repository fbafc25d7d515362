package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.BaseFragmentScreen

/**
 * The untyped [BaseFragment] in the form that the magnifier (app.gallery.capture.MagnifierFragment)
 * extends it: the layout of [getLayoutId] bound through data binding ([viewBinding]), the view model
 * of [createViewModel]; once the view exists [setupView], [initData], then [initObserver] run.
 */
abstract class LayoutFragment : BaseFragmentScreen() {

    private var binding: ViewDataBinding? = null

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    fun viewBinding(): ViewDataBinding = binding!!

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding = bound
        return bound.root
    }

    override fun initView() = setupView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    open fun setupView() {}

    open fun initObserver() {}
}
