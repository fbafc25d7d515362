package app.feature.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseViewModel

/**
 * A data-bound screen (the phone check-up page's base): it binds [getLayoutId], keeps the view
 * model that [provideViewModel] gives, and sets up its views ([initView]) before its data ([initData]).
 */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null
    private val model by lazy { provideViewModel() }

    abstract fun getLayoutId(): Int

    fun getBinding(): ViewDataBinding = binding!!

    open fun provideViewModel(): BaseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

    /** The screen's view model, made once. */
    fun createViewModel(): BaseViewModel = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding = bound
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
        binding?.unbind()
        binding = null
    }
}
