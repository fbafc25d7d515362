package app.battery.scenes.ui

import android.view.View
import app.databinding.FragmentBatteryPreBinding
import app.files.ui.ScanPresenter

/**
 * Waits for the next layout pass, stops listening and, while the fragment is visible,
 * attaches the presenter's animation to the content layout and the action button.
 */
class AnimationOverlay(
    private val fragment: BatteryPreFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (!fragment.isVisible) return
        val presenter: ScanPresenter = fragment.presenterLazy.value
        val b = fragment.binding as FragmentBatteryPreBinding
        fragment.animationView = presenter.attachTo(
            b.contentLayout,
            b.actionButton,
            sizeDp = 130f
        )
    }
}
