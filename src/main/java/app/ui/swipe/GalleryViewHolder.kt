package app.ui.swipe

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.click.listener.ViewFactory
import app.ui.card.CardItem

/** The recycle bin dialog's ad view: the ad's title in a line of text. */
class GalleryViewHolder : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, item: CardItem): View =
        TextView(context).apply { text = item.title }
}
