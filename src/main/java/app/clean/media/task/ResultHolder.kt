package app.clean.media.task

import androidx.lifecycle.Observer
import app.media.model2.MediaItem

/** The images screen's selection observer is EmptyStateObserver3: its buttons (delete, save) dim and
 * stop answering while nothing is ticked. */
fun ResultHolder(fragment: CleanupFragment): Observer<List<MediaItem>> = EmptyStateObserver3(fragment)
