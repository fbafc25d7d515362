/*
 * Deletes the file behind the gallery's current item, removes that item from the owner's list, and
 * then fully refreshes the adapter with that list.
 */
package app.gallery.capture

import android.view.View
import app.screen.gallery.GalleryActivity
import app.core.util.FileUtils

class DeleteClickListener(private val owner: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val idx = owner.currentPosition
        // The path is read before removeAt, because after the removal the same index points at the
        // next item.
        val path = owner.items[idx].path
        FileUtils.delete(path)
        owner.items.removeAt(idx)
        GalleryActivity.adapterOf(owner).setItems(owner.items)
        GalleryActivity.adapterOf(owner).notifyDataSetChanged()
    }
}
