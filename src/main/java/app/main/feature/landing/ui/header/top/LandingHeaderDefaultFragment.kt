/*
 * Shows the scene's title and subtitle from the shared scene store once the views are set up.
 */
package app.main.feature.landing.ui.header.top

import androidx.lifecycle.ViewModelProvider
import app.R
import app.scenes.databinding.CleanSceneBinding
import app.scenes.viewmodel.ScenesViewModel
import app.scenes.viewmodel.ScenesViewModelFactory
import app.ui.base2.BaseFragment

/** A result page's plain header: the scene's title and subtitle. */
class LandingHeaderDefaultFragment : BaseFragment<CleanSceneBinding, ScenesViewModel>() {
    override val layoutId: Int = R.layout.scenes_fragment_landing_header_clean

    /**
     * Scoped to the activity, so this header shares one ScenesViewModel, and its scene store, with
     * the activity's other fragments.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initViews() {
        val info = viewModel.getSceneStore().getInfo()
        binding.titleView.text = info.title
        binding.subtitleView.text = info.subtitle
    }
}
