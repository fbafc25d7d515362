package app.clean.base.mvvm.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base2.BaseViewModel

/**
 * Base of the media lists (written from CyleLorFragment, its only subclass): binds the layout of
 * [getLayoutId], then reads the arguments and sets up the list once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    /** The screen's view model, made once by [createViewModel]. */
    val viewModel: BaseViewModel by lazy { createViewModel() }

    fun viewModel(): BaseViewModel = viewModel

    abstract fun createViewModel(): BaseViewModel

    abstract fun getLayoutId(): Int

    open fun readArguments() {}

    open fun setupRecyclerView() {}

    open fun releaseResources() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
