package app.cleanup.databinding3

import app.http.model.MediaItem
import app.http.model.SaveOutcome
import app.cleanup.task.TaskLauncher
import app.ui.text.GalleryActivity

class ModeActionHandler(
    private val gallery: GalleryActivity,
    private val photo: MediaItem,
) : (SaveOutcome) -> Unit {
    override fun invoke(action: SaveOutcome) {
        when (action) {
            SaveOutcome.REMOVE -> {
                if (gallery.items.contains(photo)) {
                    TaskLauncher.launch { RemovePhotoCoroutine(gallery, photo)() }
                }
            }
            SaveOutcome.KEEP -> {
                gallery.clearAction = ClearAction(this)
            }
        }
    }
}
