package app.cleanup.ui.guide

import app.cleanup.databinding3.RecycledItemListener
import app.cleanup.ui.bucket.GalleryPreviewAdapter2
import app.http.model.MediaItem

/** A list of media items with its adapter and its listener (written from its one caller, NewsAdBinding2, which makes and fills it). */
internal class RecycledAdapter {
    var listener: RecycledItemListener? = null
    val items = mutableListOf<MediaItem>()
    val listAdapter = GalleryPreviewAdapter2()
}
