/*
 * Builds and shows the click guide popup over the anchor view, replacing any popup the host
 * already holds. A shared reference starts empty. LifecycleBinder, passed as a show callback,
 * later stores the pulse it attaches there, and GuideVisibilityConsumer receives that same
 * reference. Popup clicks go to the timer listener and ClickLogListener. The guide view's own
 * click goes to GuideClickListener, which dismisses the popup stored on the host at the end.
 */
package app.guide.tasks

import app.R
import app.core.di.AppComponentHolder
import app.ui.guide.ImageResourceFactory
import app.ui.guide.GuideViewFactory
import app.ui.callback.DualClickListenerAdapter
import app.ui.callback.PopupCallbacks
import app.guide.tasks.GuideTimerClickListener
import app.guide.tasks.GuideSetupAction
import app.guide.tasks.GuideVisibilityConsumer
import app.protect.view.ViewUtils
import kotlin.jvm.internal.Ref
import app.widget.GuidePopup

class GuideSetupTask(val action: GuideBindingAction) : Function0<Unit> {

    override fun invoke(): Unit {
        val guideJob = Ref.ObjectRef<Any?>()
        guideJob.element = null

        val currentGuide = action.host.popup
        // Dismissing first keeps the old popup from staying on screen once the field below is
        // overwritten.
        currentGuide?.dismiss()

        val fragmentActivity = action.activity
        val anchorView = action.view

        val visibilityHandler = GuideTimerClickListener(this)
        val defaultVisibilityHandler = ClickLogListener
        val guideClickListener = GuideClickListener(this)
        val lifecycleBinder = LifecycleBinder<Any>(this, guideJob)
        val pulseReleaseConsumer = GuideVisibilityConsumer(guideJob)

        val guideBuilder = GuidePopup.Builder()
        guideBuilder.anchor(anchorView)
        guideBuilder.radius(178)

        // 8dp converted to pixels, rounded
        val appComponent = AppComponentHolder.baseAppComponent
        guideBuilder.padding((ViewUtils.getDisplayMetrics(byteArrayOf(), 235,
            appComponent.application().resources).density * 8.0f + 0.5f).toInt())

        val appComponent2 = AppComponentHolder.baseAppComponent
        // The margin is the same value as the padding. At density 2.625, 21.0 plus 0.5 truncates
        // to 21 px.
        guideBuilder.margin((ViewUtils.getDisplayMetrics(byteArrayOf(), 235,
            appComponent2.application().resources).density * 8.0f + 0.5f).toInt())
        guideBuilder.config.clickable = false
        // With both settings off, the guide closes only through its listeners, not through taps
        // outside it or the back key.
        guideBuilder.setCancelable(false)

        guideBuilder.onShow(PopupCallbacks(lifecycleBinder, pulseReleaseConsumer))
        guideBuilder.onClick(DualClickListenerAdapter(visibilityHandler, defaultVisibilityHandler))

        guideBuilder.addComponent(ImageResourceFactory(R.drawable.quavilor_img_guide_click_1))
        guideBuilder.addComponent(GuideViewFactory(guideClickListener))

        val guide = guideBuilder.build(fragmentActivity)
        guide.show(fragmentActivity)
        // The popup is stored so that GuideClickListener and later runs of this task can dismiss
        // it.
        action.host.popup = guide
    }
}
