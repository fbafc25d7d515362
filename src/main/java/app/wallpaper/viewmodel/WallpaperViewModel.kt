package app.wallpaper.viewmodel

import app.base.fragment.ViewModelBase
import app.config.api.WallConfig
import app.image.repository.ImageNetDataRepository
import oO0OoOo0.OOOO0o.o0OoOOOO
import androidx.lifecycle.MutableLiveData

class WallpaperLoaderViewModel: ViewModelBase() {

    private val scope by lazy { ImageNetDataRepository() }

    val selectedWallpaper = MutableLiveData<WallConfig>()
    val previewWallpaper = MutableLiveData<WallConfig>()

    val wallpaperNames = MutableLiveData<List<String>>()

    init {
        launch(o0OoOOOO.oooOO0Oo) {
            val result = scope.getWallpaperDataFromNet()
            selectedWallpaper.postValue(result)
            previewWallpaper.postValue(result)
        }
    }
}
