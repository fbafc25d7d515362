/*
 * Queries images through GalleryViewModel and posts them to its images LiveData. The first run
 * also registers a media-store observer whose callback starts a fresh run in the view model's
 * scope, so the list reloads on every change.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.core.di.AppComponentHolder
class GalleryLoadImagesJob(private val viewModel: GalleryViewModel) {
    suspend fun run() {
        val images = viewModel.queryImages()
        viewModel.images.postValue(images)

        // Once the observer is stored, runs started by its callback skip re-registering.
        if (viewModel.observer == null) {
            val resolver = AppComponentHolder.baseAppComponent.context().contentResolver
            // Reload the images whenever the media store reports a change.
            val observer = ChangeObserver({ viewModel.viewModelScope.launch { GalleryLoadImagesJob(viewModel).run() } }, Handler())
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
            viewModel.observer = observer
        }
    }

}
