package app.clean.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base2.BaseViewModel
import cleanup.junk.viewmodel.CleanupViewModel

/**
 * Base of the documents screen and its pages (app.clean.media.task.DocumentsFragment,
 * DocumentSortFragment), written from them: the layout of [getLayoutId] bound through data binding,
 * the media screens' [CleanupViewModel] of [createViewModel]; once the view exists [onCreate], then
 * [setupViews] run; [releaseResources] when it goes.
 */
abstract class BaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: CleanupViewModel get() = viewModelLazy.value as CleanupViewModel

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModel(): VM = viewModel as VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreate()
        setupViews()
    }

    open fun onCreate() {}

    open fun setupViews() {}

    open fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
