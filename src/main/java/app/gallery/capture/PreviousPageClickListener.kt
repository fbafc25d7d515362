/*
 * Moves the gallery one item back, stopping at 0. It records PAGE as the scroll source and
 * smooth-scrolls the owner's list to the new position.
 */
package app.gallery.capture

import android.view.View
import app.screen.gallery.GalleryActivity
import app.ui.databinding.GalleryListOwner

class PreviousPageClickListener(private val owner: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var current = owner.currentPosition
        current -= 1
        // For example, at position 0 the step gives -1, which is clamped back to 0, so the list
        // scrolls to where it already is.
        if (current < 0) current = 0
        owner.currentPosition = current
        owner.scrollSrc = GalleryActivity.Src.PAGE
        (owner.listOwner() as GalleryListOwner).recyclerView.smoothScrollToPosition(current)
    }
}
