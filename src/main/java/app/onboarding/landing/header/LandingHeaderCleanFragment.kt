/*
 * Shows the clean scene cover. The ViewModel comes from the activity scope, so it is shared with
 * other fragments of that activity. initViews copies the title and subtitle from the scene store's
 * info into the binding.
 */
package app.onboarding.landing.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.databinding.CleanSceneBinding
import app.scenes.viewmodel.ScenesViewModel
import app.scenes.viewmodel.ScenesViewModelFactory
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel

/**
 * 清理封面页。
 */
class LandingHeaderCleanFragment : BaseFragment<CleanSceneBinding, ScenesViewModel>() {
    override val layoutId: Int get() = R.layout.scenes_fragment_landing_header_clean

    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initViews() {
        (binding as CleanSceneBinding).titleView.text = (viewModel as ScenesViewModel).getSceneStore().getInfo().title
        (binding as CleanSceneBinding).subtitleView.text = (viewModel as ScenesViewModel).getSceneStore().getInfo().subtitle
    }

    /**
     * Empty hook; showing the scene triggers nothing here.
     */
    fun onSceneShown() {}

    /**
     * Nothing is released here.
     */
    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
