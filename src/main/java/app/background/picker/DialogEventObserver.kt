/*
 * Reacts to a dialog event by starting portrait segmentation for the chosen photo on the page view
 * model's IO dispatcher.
 */
package app.background.picker

import androidx.lifecycle.Observer
import app.base.event.DialogEvent
import app.changebg.compress.SegmentPortraitPicJob
import app.media.model.PhotoThumbnail
import app.background2.BackgroundEditActivity

/**
 * Launches [SegmentPortraitPicJob] on the page view model with the path of the selected thumbnail.
 */
class DialogEventObserver<T>(private val host: BackgroundEditActivity) : Observer<T> {
  public override fun onChanged(
    t: T,
  ) {
    val dialogEvent = t as DialogEvent?
    if (dialogEvent == null || !dialogEvent.isValid()) {
      // Null or invalid events are ignored, so no job is launched for them.
      return
    }
    val thumbnail = dialogEvent.payload as PhotoThumbnail?
    val pageViewModel = host.pageViewModel
    // A null payload or null path throws here, before any job is launched.
    val path = (if (thumbnail != null) thumbnail.path else null)!!
    pageViewModel.launch(
        kotlinx.coroutines.Dispatchers.IO,
        block = { SegmentPortraitPicJob(pageViewModel, path).run() },
    )
  }
}
