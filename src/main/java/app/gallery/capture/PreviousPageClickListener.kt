package app.gallery.capture

import android.view.View
import app.gallery.GalleryActivity
import app.ui.databinding.GalleryListOwner

class PreviousPageClickListener(private val owner: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var current = owner.GalleryActivity_currentIndex
        current -= 1
        if (current < 0) current = 0
        owner.GalleryActivity_currentIndex = current
        owner.viewMode = GalleryActivity.Mode.PAGE
        (owner.listOwner() as GalleryListOwner).recyclerView.smoothScrollToPosition(current)
    }
}
