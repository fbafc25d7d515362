package app.cleanup.databinding3

import app.http.model.MediaItem
import app.http.model.SaveOutcome
import app.clean.base.coroutine.CoroutineLauncher as TaskLauncher
import app.screen.gallery.GalleryActivity

class ModeActionHandler(
    private val gallery: GalleryActivity,
    private val photo: MediaItem,
) : (SaveOutcome) -> Unit, FragmentTabBinding {
    override fun invoke(action: SaveOutcome) {
        when (action) {
            SaveOutcome.deleted -> {
                if (gallery.items.contains(photo)) {
                    TaskLauncher.launch { RemovePhotoCoroutine(gallery, photo)() }
                }
            }
            SaveOutcome.permissionRequested -> {
                gallery.clearAction = ClearAction(this)
            }
        }
    }

    /** The remove label, and its text when this handler was made: the pending move's clear action shows it again. */
    override val first = gallery.binding.removeLabel
    override val second: CharSequence? = first.text
}
