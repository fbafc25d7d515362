/*
 * On click, advances the gallery one position, marks the scroll as page-driven, then smoothly
 * scrolls the list to that index.
 */
package app.gallery.capture

import android.view.View
import app.screen.gallery.GalleryActivity
import app.ui.databinding.GalleryListOwner

class NextPageClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {++activity.currentPosition
        val b = activity.currentPosition
        activity.scrollSrc = GalleryActivity.Src.PAGE
        (activity.binding() as GalleryListOwner).listView.smoothScrollToPosition(b)
    }
}
