/*
 * Waits for the first layout pass of a view, then unregisters itself. It detaches the fragment's
 * current headerView through stateLazy and stores the new view that showAt returns back on the
 * same fragment.
 */
package app.onboarding.landing.header

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.component.AppComponent
import app.guide2.GuideOverlay
import app.core.di.AppComponentHolder
/**
 * 布局完成后只执行一次：移除旧的头部视图并重新显示引导浮层。
 */
class HeaderLayoutListener(@JvmField val fragment: ReportHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing the listener first makes the body run only once; otherwise every later layout
        // would rebuild the overlay.
        view.removeOnLayoutChangeListener(this)
        fragment.stateLazy.removeFromParent(fragment.headerView)
        val overlay: GuideOverlay = fragment.stateLazy
        val container: ConstraintLayout = fragment.binding.sceneContainer
        val content: ConstraintLayout = fragment.binding.anchorLayout
        val component: AppComponent = AppComponentHolder.baseAppComponent
        val resources = component.context().resources
        // The offset is -30 scaled by the density value, plus 0.5, then truncated: density 2.0
        // gives -59.5, which becomes -59.
        fragment.headerView = overlay.showAt(
            container,
            content,
            20,
            (o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0000O0(byteArrayOf(), 235, resources).density * -30.0f + 0.5f).toInt(),
            100.0f
        )
    }
}
