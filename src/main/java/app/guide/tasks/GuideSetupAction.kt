package app.guide.tasks

import app.core.di.AppComponentHolder.baseAppComponent
import app.guide.R
import app.guide.content.ImageGuideContent
import app.guide.popup.PopupClickListener
import app.guide.popup.PopupStateListener
import app.mvvm.binding.FingerGuideBinding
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
        val bindingRef = Ref.ObjectRef<FingerGuideBinding?>()
        bindingRef.element = null
        val jobRef = Ref.ObjectRef<Job?>()
        jobRef.element = null

        host.viewModel.popup?.dismiss()
        val viewModel = host.viewModel
        val activity = host.activity
        val anchor = host.anchorView
        val clickTracker = GuideClickTracker(this)
        val showConsumer = GuideLifecycleConsumer(this, bindingRef, jobRef)
        val dismissConsumer = GuideDismissConsumer(bindingRef, jobRef)

        val builder = GuidePopup.Builder()
        builder.setAnchorView(anchor)
        builder.setAlignment(0)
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
        builder.setOnStateListener(PopupStateListener(showConsumer, dismissConsumer))
        builder.setOnClickListener(PopupClickListener(clickTracker))
        builder.setContent(ImageGuideContent(
            R.drawable.quavilor_img_guide_click_2
        ))
        val popup = builder.build(
                activity
            )
        popup.show(activity)
        viewModel.popup = popup
    }
}
