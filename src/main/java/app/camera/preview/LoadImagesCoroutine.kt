/*
 * Refreshes the view model's image list, and on the first call registers an observer on external
 * images whose changes launch this load again.
 */
package app.camera.preview

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

 suspend fun PhotoViewModel.loadImages() {
     images.value = queryImages()
     // Reloads re-enter this function, and this guard stops them registering another observer.
     if (contentObserver == null) {
         val contentResolver = getApplication<Application>().contentResolver
         val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
         contentObserver = ImageObserver({ viewModelScope.launch { loadImages() } }, Handler()).also {
             contentResolver.registerContentObserver(
                 uri,
                 true,
                 it
             )
         }
     }
 }
