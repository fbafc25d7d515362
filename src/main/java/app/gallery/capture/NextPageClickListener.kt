package app.gallery.capture

import android.view.View
import app.screen.gallery.GalleryActivity
import app.ui.databinding.GalleryListOwner

class NextPageClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {++activity.position
        val b = activity.position
        activity.scrollDirection = GalleryActivity.Direction.NEXT
        (activity.binding() as GalleryListOwner).listView.smoothScrollToPosition(b)
    }
}
