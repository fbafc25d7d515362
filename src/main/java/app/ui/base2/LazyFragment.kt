package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.BaseFragmentScreen

/**
 * Base of the fragments that name their layout ([getLayoutId]) and view model ([getViewModel])
 * by functions (the tools grid): the layout is data-bound ([getBinding]); once the view exists
 * [initView], [initData] and [initListener] run, and [lazyLoad] on the first resume after that.
 */
abstract class LazyFragment : BaseFragmentScreen() {

    private var binding: ViewDataBinding? = null

    private var model: ViewModel? = null

    private var needLoad = false

    abstract fun getLayoutId(): Int

    /** Makes the view model; [requireViewModel] keeps the first one. */
    abstract fun getViewModel(): ViewModel

    fun requireViewModel(): ViewModel = model ?: getViewModel().also { model = it }

    fun getBinding(): ViewDataBinding = binding!!

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding = bound
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        needLoad = true
    }

    override fun onResume() {
        super.onResume()
        if (needLoad) {
            needLoad = false
            lazyLoad()
        }
    }

    open fun initListener() {}

    /** Runs on the first resume after the view was created. */
    open fun lazyLoad() {}
}
