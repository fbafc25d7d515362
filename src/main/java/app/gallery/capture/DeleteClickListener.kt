package app.gallery.capture

import android.view.View
import app.gallery.GalleryActivity
import app.util.FileUtils

class DeleteClickListener(private val owner: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val idx = owner.GalleryActivity_currentIndex
        val path = owner.photos[idx].path
        FileUtils.delete(path)
        owner.photos.removeAt(idx)
        GalleryActivity.adapterOf(owner).setItems(owner.photos)
        GalleryActivity.adapterOf(owner).notifyDataSetChanged()
    }
}
