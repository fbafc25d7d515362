package app.cleanup.databinding2

import androidx.lifecycle.Observer
import app.media.model2.Bucket
import app.media.model2.MediaItem

/**
 * Hears the home scan's result: the card keeps the bucket (its details and clean read it), is
 * done scanning (mode 102) and shows the total size of the junk found.
 */
class PageDataObserver(private val fragment: CleanupFragment) : Observer<Bucket> {

    override fun onChanged(value: Bucket) {
        fragment.pageData = value
        fragment.mode = 102
        fragment.scanItemView.addPage(MediaItem(size = value.section?.weight ?: 0L))
    }
}
