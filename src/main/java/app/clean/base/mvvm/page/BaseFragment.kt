package app.clean.base.mvvm.page

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseViewModel

/**
 * Base of the media lists (written from CyleLorFragment, its only subclass): the recycle bin's
 * data-bound page base under the hook names the list overrides; once the view exists it reads the
 * arguments, then sets up the list.
 */
abstract class BaseFragment<B : ViewDataBinding> :
    app.cleanup.base.ui.fragment.BaseFragment<B, BaseViewModel>() {

    fun viewModel(): BaseViewModel = viewModel

    open fun readArguments() {}

    open fun setupRecyclerView() {}

    override fun setupViews() = readArguments()

    override fun loadContent() = setupRecyclerView()

    override fun releaseResources() {}
}
