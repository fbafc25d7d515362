package app.wallpaper.viewmodel

import app.image.repository.ImageNetDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the wallpaper list again (the screen's retry button) and hands it to the screen's view
 * model, as the view model does when it is made. [completion] is the coroutine's caller, if any.
 */
class WallpaperLoadCoroutine(
    private val viewModel: WallpaperLoaderViewModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = ImageNetDataRepository().getWallpaperDataFromNet()
        viewModel.selectedWallpaper.postValue(result)
        viewModel.previewWallpaper.postValue(result)
    }
}
