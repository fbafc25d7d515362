/*
 * Binds a compact ad tile with icon, headline, body text and call-to-action views for
 * NativeAdViewBinder, in the same inflate-then-read order: inflateLayout stores the binding that
 * each accessor override reads.
 */
package app.ui.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem
import ads.nativetemplate.databinding.MiniTileBinding

class MiniTileView : NativeAdViewBinder() {
    lateinit var miniBinding: MiniTileBinding

    override fun clickView(): View = miniBinding.clickView
    override fun iconView(): ImageView = miniBinding.iconView
    override fun headlineView(): TextView = miniBinding.headlineView
    override fun bodyView(): TextView = miniBinding.bodyView
    override fun callToActionView(): TextView = miniBinding.callToActionView

    override fun inflateLayout(context: Context, rootView: ViewGroup, data: CardItem): View {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToRoot false, rootView only supplies layout parameters, and the caller must
        // add the returned root itself; a later call replaces the binding the accessors return.
        miniBinding = MiniTileBinding.inflate(
            layoutInflater,
            rootView,
            false
        )

        return miniBinding.root
    }
}
