package app.guide.tasks

import app.R
import app.core.di.AppComponentHolder
import app.guide.component.GuideImageComponent
import app.guide.tasks.GuideTimerClickListener
import app.guide.tasks.GuideSetupAction
import app.guide.tasks.GuideVisibilityConsumer
import app.protect.view.ViewUtils
import kotlin.jvm.internal.Ref
import lib.guide.GuideOverlay

class GuideSetupTask(val action: NewsAdBinding) : Function0<Unit> {

    override fun invoke(): Unit {
        val guideJob = Ref.ObjectRef<Any?>()
        guideJob.element = null

        val currentGuide = action.host.guide
        currentGuide?.dismiss()

        val fragmentActivity = action.activity
        val anchorView = action.view

        val visibilityHandler = GuideVisibilityHandler(this)
        val defaultVisibilityHandler = DefaultVisibilityHandler
        val guideClickListener = GuideClickListener(this)
        val lifecycleBinder = LifecycleBinder<Any>(this, guideJob)
        val pulseReleaseConsumer = PulseReleaseConsumer<Any>(guideJob)

        val guideBuilder = GuideOverlay.Builder()
        guideBuilder.anchor(anchorView)
        guideBuilder.radius(178)

        // 8dp converted to pixels, rounded
        val appComponent = AppComponentHolder.baseAppComponent
        guideBuilder.padding((ViewUtils.getDisplayMetrics(byteArrayOf(), 235,
            appComponent.application().resources).density * 8.0f + 0.5f).toInt())

        val appComponent2 = AppComponentHolder.baseAppComponent
        guideBuilder.margin((ViewUtils.getDisplayMetrics(byteArrayOf(), 235,
            appComponent2.application().resources).density * 8.0f + 0.5f).toInt())
        guideBuilder.config.clickable = false
        guideBuilder.setCancelable(false)

        guideBuilder.onShow(GuideSetupAction(lifecycleBinder, pulseReleaseConsumer))
        guideBuilder.onClick(GuideVisibilityConsumer(visibilityHandler, defaultVisibilityHandler))

        guideBuilder.addComponent(GuideImageComponent(R.drawable.quavilor_img_guide_click_1))
        guideBuilder.addComponent(GuideTimerClickListener(guideClickListener))

        val guide = guideBuilder.build(fragmentActivity)
        guide.show(fragmentActivity)
        action.host.guide = guide
    }
}
