/*
 * Creates two Ref holders, for the pulse overlay and the auto-dismiss job, and hands the same
 * instances to the show and dismiss consumers that the popup's state callbacks receive. A click
 * tracker forwards popup clicks to the anchor. The built popup is stored on the view model so that
 * a later call or onCleared can dismiss it.
 */
package app.guide.tasks

import app.core.di.AppComponentHolder.baseAppComponent
import app.guide.R
import app.ui.guide.ImageResourceFactory
import app.ui.callback.ClickListenerAdapter
import app.ui.callback.PopupCallbacks
import app.ui.animation2.AnimationOverlay
import app.widget.GuidePopup

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/**
 * Builds the guide popup anchored to the task's view and shows it.
 */
class GuideSetupAction(
    val host: ShowDialogTask
) : Function0<Unit> {

    override fun invoke() {
        // Both Refs start empty; GuideLifecycleConsumer fills them, and DismissConsumer reads the
        // same objects.
        val bindingRef = Ref.ObjectRef<AnimationOverlay?>()
        bindingRef.element = null
        val jobRef = Ref.ObjectRef<Job?>()
        jobRef.element = null

        // Dismisses any earlier popup first so that repeated calls don't leave several popups
        // stacked.
        host.viewModel.popup?.dismiss()
        val viewModel = host.viewModel
        val activity = host.activity
        val anchor = host.anchorView
        val clickTracker = GuideClickTracker(this)
        val showConsumer = GuideLifecycleConsumer(this, bindingRef, jobRef)
        val dismissConsumer = DismissConsumer<Any>(bindingRef, jobRef)

        val builder = GuidePopup.Builder()
        builder.setAnchorView(anchor)
        builder.setAlignment(0)
        // Converts 8 dp to pixels and rounds to the nearest pixel: at density 3, 0.5 + 24 = 24.5
        // truncates to 24 px.
        builder.setOffsetX(
            ((0.5f + 8f * baseAppComponent.application().resources.displayMetrics.density
                    ).toInt()
        ))
        builder.setOffsetY(
            ((0.5f + 8f * baseAppComponent.application().resources.displayMetrics.density
                    ).toInt()
        ))
        builder.config.outsideTouchable = false

        builder.setAutoDismiss(true)
        builder.setOnStateListener(PopupCallbacks(showConsumer, dismissConsumer))
        builder.setOnClickListener(ClickListenerAdapter(clickTracker))
        builder.setContent(ImageResourceFactory(
            R.drawable.quavilor_img_guide_click_2
        ))
        val popup = builder.build(
                activity
            )
        popup.show(activity)
        // Kept on the view model so the next invocation and onCleared can dismiss this popup.
        viewModel.popup = popup
    }
}
