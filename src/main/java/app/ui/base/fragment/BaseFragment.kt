/*
 * Inflates a data-bound layout, ties it to the view's lifecycle, then runs the setup hooks in a
 * fixed order. The binding exists only between onCreateView and onDestroyView, while the view
 * model is made once and kept for the fragment's whole life.
 */
package app.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base2.BaseViewModel

/**
 * Base of the mine page: the layout [layoutId] bound through data binding, the view model that
 * [createViewModel] makes; once the view exists [initView], [initListener], [observeData], then
 * [initData] run.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so binding() throws NullPointerException
     * if called then.
     */
    private var binding: ViewDataBinding? = null

    /**
     * Made on the first viewModel() call and kept when the view is recreated.
     */
    private val viewModel by lazy { createViewModel() }

    abstract fun layoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    fun binding(): ViewDataBinding = binding!!

    fun viewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(), container, false)
        // Layout expressions stop observing LiveData when the view is destroyed, even if the
        // fragment lives on.
        bound.lifecycleOwner = viewLifecycleOwner
        binding = bound
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeData()
        initData()
    }

    open fun initView() {}

    open fun initListener() {}

    open fun observeData() {}

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding first stops the old view's expressions from receiving updates.
        binding?.unbind()
        binding = null
    }
}
