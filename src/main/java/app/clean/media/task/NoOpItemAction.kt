package app.clean.media.task

import app.media.model2.MediaItem

/** Accepts a media item and does nothing with it. */
object NoOpItemAction : (MediaItem) -> Unit {

  override fun invoke(item: MediaItem) {
  }
}
