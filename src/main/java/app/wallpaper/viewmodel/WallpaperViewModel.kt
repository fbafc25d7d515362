package app.wallpaper.viewmodel

import app.base.fragment.ViewModelBase
import app.config.api.WallConfig
import app.image.repository.ImageNetDataRepository
import app.coroutines.TaskDispatchers
import androidx.lifecycle.MutableLiveData

class WallpaperLoaderViewModel: ViewModelBase() {

    private val scope by lazy { ImageNetDataRepository() }

    val selectedWallpaper = MutableLiveData<WallConfig>()
    val previewWallpaper = MutableLiveData<WallConfig>()

    val wallpaperNames = MutableLiveData<List<String>>()

    init {
        launch(TaskDispatchers.io) {
            val result = scope.getWallpaperDataFromNet()
            selectedWallpaper.postValue(result)
            previewWallpaper.postValue(result)
        }
    }
}
