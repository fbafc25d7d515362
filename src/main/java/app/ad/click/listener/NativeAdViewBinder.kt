/*
 * Builds a native ad view from a CardItem: a subclass inflates the layout and supplies its slot
 * views, and createView fills each slot that exists with the item's data. Every filled slot is
 * collected as a clickable view. The list goes to item.children once the container is attached to
 * a window, either at once or through a one-shot attach listener.
 */
package app.ad.click.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.sdk.nativead.image.loadImage
import app.ads.sdk.nativead.image.loader.ImageLoader
import app.ui.card.CardItem

abstract class NativeAdViewBinder : ViewFactory {
    abstract fun inflateLayout(
        context: Context,
        group: ViewGroup,
        item: CardItem
    ): View

    /**
     * Each getter defaults to the matching unprefixed method, so a subclass may override either
     * name; if it overrides neither, the slot is null and skipped.
     */
    open fun getMediaView(): ViewGroup? = mediaView()
    open fun getHeadlineView(): TextView? = headlineView()
    open fun getBodyView(): TextView? = bodyView()
    open fun getCallToActionView(): TextView? = callToActionView()
    open fun getIconView(): ImageView? = iconView()
    open fun getImageView(): ImageView? = imageView()
    open fun getClickView(): View? = clickView()

    // The same views under the names the renderers of app.ads.view2 give them.
    open fun mediaView(): ViewGroup? = null
    open fun headlineView(): TextView? = null
    open fun bodyView(): TextView? = null
    open fun callToActionView(): TextView? = null
    open fun iconView(): ImageView? = null
    open fun imageView(): ImageView? = null
    open fun clickView(): View? = null

    override fun createView(
        context: Context,
        group: ViewGroup,
        item: CardItem
    ): View {
        val rootView: View = inflateLayout(context, group, item)
        // The list gathers the media, headline, body, call-to-action, icon and image views that
        // exist, in that order.
        val clickableViews: MutableList<View> = ArrayList()

        getMediaView()?.let { mediaContainer ->
            clickableViews.add(mediaContainer)
            val anchor = item.anchor
            // The container and the anchor's current parent are both emptied so the anchor has no
            // parent when added, since addView throws for a view that already has one.
            mediaContainer.removeAllViews()
            (anchor.parent as? ViewGroup)?.removeAllViews()
            mediaContainer.addView(anchor)
        }

        getHeadlineView()?.let { headline ->
            clickableViews.add(headline)
            headline.text = item.title
        }
        getBodyView()?.let { body ->
            clickableViews.add(body)
            body.text = item.subtitle
        }
        getCallToActionView()?.let { cta ->
            clickableViews.add(cta)
            cta.text = item.description
        }
        getIconView()?.let { icon ->
            clickableViews.add(icon)
            ImageLoader.getInstance().loadImage(icon, item.footer)
        }
        getImageView()?.let { img ->
            clickableViews.add(img)
            // A null or recycled bitmap leaves the image view untouched, at its layout visibility,
            // because drawing a recycled bitmap fails.
            if (item.icon?.isRecycled == false) {
                img.visibility = View.VISIBLE
                img.setImageBitmap(item.icon)
            }
        }
        // The click view is kept out of the clickable list and gets its own listener bound to the
        // item.
        getClickView()?.setOnClickListener(AdViewClickListener(item))

        // The clickable views are handed over only once the container is attached.
        if (group.isAttachedToWindow) {
            item.children?.accept(group, clickableViews)
        } else {
            // Until the container is attached, this listener holds the list and delivers it on the
            // first attach.
            group.addOnAttachStateChangeListener(
                AttachStateListener(group, item, group, clickableViews)
            )
        }
        return rootView
    }

    class AttachStateListener(
        val target: View,
        val item: CardItem,
        val group: ViewGroup,
        val clickableViews: List<View>
    ) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {}

        override fun onViewAttachedToWindow(v: View) {
            // It unregisters itself first, so the list is delivered once even if the view is
            // attached again later.
            target.removeOnAttachStateChangeListener(this)
            item.children?.accept(group, clickableViews)
        }
    }

    companion object {
        /** Runs [action] when [view] is clicked (an ad page's close button). */
        @JvmStatic
        fun bindClick(view: View, action: (View) -> Unit) {
            view.setOnClickListener(action)
        }
    }
}
