/*
 * ViewModel that, when created, fetches a wallpaper config on the IO dispatcher and publishes the
 * same result to both the selected and the preview LiveData.
 */
package app.wallpaper.viewmodel

import app.base.fragment.ViewModelBase
import app.config.api.WallConfig
import app.image.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

class WallpaperLoaderViewModel: ViewModelBase() {

    /**
     * The repository is created on first use, inside the IO coroutine.
     */
    private val scope by lazy { ImageNetDataRepository() }

    val selectedWallpaper = MutableLiveData<WallConfig>()
    val previewWallpaper = MutableLiveData<WallConfig>()

    val wallpaperNames = MutableLiveData<List<String>>()

    init {
        launch(Dispatchers.IO) {
            val result = scope.getWallpaperDataFromNet()
            // postValue is needed off the main thread; observers receive the value later on the
            // main thread.
            selectedWallpaper.postValue(result)
            previewWallpaper.postValue(result)
        }
    }
}
