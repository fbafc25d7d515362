package shared.ui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.click.listener.NativeAdViewBinder.AttachStateListener
import app.ad.click.listener.ViewFactory
import app.ui.card.CardItem

/**
 * The template of a custom ad, one that brings its own view: that view alone, placed by [gravity]
 * over an optional [background]; the view is the ad's clickable part.
 */
class SlotDebug(private val background: Drawable?, private val gravity: Int) : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, item: CardItem): View {
        val frame = FrameLayout(context)
        frame.background = background
        val anchor = item.anchor
        (anchor.parent as? ViewGroup)?.removeView(anchor)
        frame.addView(anchor, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        // As the other templates do: the clickable view is handed over once the container is attached.
        if (group.isAttachedToWindow) {
            item.children?.accept(group, listOf(anchor))
        } else {
            group.addOnAttachStateChangeListener(AttachStateListener(group, item, group, listOf(anchor)))
        }
        return frame
    }
}
