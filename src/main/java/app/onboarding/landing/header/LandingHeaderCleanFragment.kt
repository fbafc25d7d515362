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
class LandingHeaderCleanFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_clean

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun bindViews() {
        (binding as CleanSceneBinding).titleView.text = (viewModel as ScenesViewModel).sceneStore.title
        (binding as CleanSceneBinding).subtitleView.text = (viewModel as ScenesViewModel).sceneStore.subtitle
    }

    override fun onSceneShown() {}

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
