package app.cleanup.databinding3

import androidx.lifecycle.ViewModelProvider
import app.gallery.GalleryDatabase
import app.gallery.repository.RecycledStore
import app.gallery.repository.RecycledViewModel

/** Makes the recycle bin's view model over the gallery database, as its screen does. */
class ViewModelFactoryProvider(private val page: RecycledPageFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        RecycledViewModel.Factory(RecycledStore(GalleryDatabase.galleryDatabase.galleryDao()))
}
