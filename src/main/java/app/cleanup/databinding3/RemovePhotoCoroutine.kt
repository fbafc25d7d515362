/*
 * Removes one media item from the gallery, refreshes the list and grid adapters with the shortened
 * items, and records the item as trashed. It then rewrites the remove label with the total trashed
 * size shown in a color. ModeActionHandler launches it only while the gallery still contains the
 * photo.
 */
package app.cleanup.databinding3

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.logging.AppLogger
import app.http.model.MediaItem
import app.common.io.file.size.format.SizeFormatter as FileUtils
import app.text.StringDecoder
import app.strings.format.core.TextFormat
import app.screen.gallery.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class RemovePhotoCoroutine(
    private val gallery: GalleryActivity,
    private val photo: MediaItem
) {
    suspend operator fun invoke() {
        // The body updates views and adapters, so all of it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            gallery.items.remove(photo)
            GalleryActivity.refreshLists(gallery)
            // Both adapters get the same items before either one is notified.
            GalleryActivity.getListAdapter(gallery).setData(gallery.items)
            GalleryActivity.getGridAdapter(gallery).setData(gallery.items)
            GalleryActivity.getGridAdapter(gallery).notifyDataSetChanged()
            GalleryActivity.getListAdapter(gallery).notifyDataSetChanged()

            AppLogger.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 77))
            gallery.trashedItems.add(photo)

            gallery.binding.removeLabel.text = if (gallery.trashedItems.isEmpty()) {
                OOOO0o.oO00oOO0(byteArrayOf(), 17)
            } else {
                // The sizes of all trashed items are summed, so 2 and 3 give 5. That total is
                // split into a formatted number and a unit.
                val total = gallery.trashedItems.sumOf { it.size }
                val f = FileUtils.formatSize(total)
                val u = FileUtils.sizeUnit(total)
                val sb = SpannableStringBuilder()
                sb.append(OOOO0o.oO00oOO0(byteArrayOf(), 233))
                    .append(SpannableStringBuilder().append(TextFormat.concat(f, u)).apply {
                        // The color span covers only the size text and not the prefix before it.
                        setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 15))
                            ), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    })
                sb
            }

            // finishRemove runs only after the label holds its new text.
            gallery.finishRemove()
        }
    }
}
