package app.clean.media.task

import androidx.lifecycle.Observer
import app.media.model2.MediaItem

/** The images screen's buttons (delete, save) answer only while a file is ticked. */
class ResultHolder(private val fragment: CleanupFragment) : Observer<List<MediaItem>> {

    override fun onChanged(value: List<MediaItem>) {
        fragment.setBusy(value.isNotEmpty())
    }
}
