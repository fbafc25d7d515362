/*
 * Shows the speed scene cover. initViews starts an animation, fills the title and subtitle from
 * the activity-scoped ScenesViewModel's scene info, and resizes the container for one scene type
 * when the dialog helper is enabled.
 */
package app.onboarding.landing.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.clean.dialog.CleanDialogHelper
import app.ui.databinding.SpeedSceneBinding
import app.scenes.viewmodel.ScenesViewModel
import app.scenes.viewmodel.ScenesViewModelFactory
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel

/**
 * 加速封面页。
 */
class LandingHeaderSpeedFragment : BaseFragment<SpeedSceneBinding, ScenesViewModel>() {
    override val layoutId: Int get() = R.layout.scenes_fragment_landing_header_speed
    /**
     * Using requireActivity() as owner shares one ScenesViewModel across the activity's fragments;
     * calling this before the fragment is attached throws.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initViews() {
        (binding as SpeedSceneBinding).animation.apply {
            setAnimation(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 31))
            speed = 1f
            // repeatCount 1 means one repeat after the first run, so the animation plays twice.
            repeatCount = 1
            playAnimation()
        }
        (binding as SpeedSceneBinding).titleView.text = (viewModel as ScenesViewModel).getSceneStore().getInfo().title
        (binding as SpeedSceneBinding).subtitleView.text = (viewModel as ScenesViewModel).getSceneStore().getInfo().subtitle
        // 场景类型为 10 且开关开启时，把容器高度固定为 300
        if ((viewModel as ScenesViewModel).getSceneStore().getInfo().type == 10 && CleanDialogHelper.getInstance().isEnabled()) {
            // Height 300 is in raw pixels, not dp. Reassigning layoutParams and then calling
            // requestLayout makes the new height take effect.
            val lp = (binding as SpeedSceneBinding).container.layoutParams
            lp.height = 300
            (binding as SpeedSceneBinding).container.layoutParams = lp
        (binding as SpeedSceneBinding).container.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty hook; showing the scene triggers nothing here.
     */
    fun onSceneShown() {}
    override fun releaseResources() {}
}
