package app.camera.compress.main.operation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.click.listener.ViewFactory
import app.ui.card.CardItem

/**
 * Plain stand-in for the wallpaper dialog's native ad style (ad services are not rebuilt): no ad
 * is delivered to it, and the view it would make for one is an empty frame.
 */
class ADOPERATION : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, item: CardItem): View = FrameLayout(context)
}
