package app.clean.core.ui.base

import cleanup.junk.viewmodel.CleanupViewModel

/**
 * Base of the documents screen and its pages (app.clean.media.task.DocumentsFragment,
 * DocumentSortFragment), written from them: the profile page's data-bound base
 * (com.app.base.ui.core.BaseFragment) whose view model is the media screens' [CleanupViewModel];
 * once the view exists [onCreate], then [setupViews] run.
 */
abstract class BaseFragment : com.app.base.ui.core.BaseFragment() {

    override val viewModel: CleanupViewModel get() = super.viewModel as CleanupViewModel

    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModel(): VM = viewModel as VM

    override fun initViews() {
        onCreate()
        setupViews()
    }

    open fun onCreate() {}

    open fun setupViews() {}
}
