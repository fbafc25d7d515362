package app.wallpaper.viewmodel

import app.base.fragment.ViewModelBase
import app.config.api.WallConfig
import app.image.repository.ImageNetDataRepository
import oO0OoOo0.OOOO0o.o0OoOOOO
import ooOOOOo0.oO0OoOo0.ooo00000

class WallpaperLoaderViewModel: ViewModelBase() {

    private val scope by lazy { ImageNetDataRepository() }

    val selectedWallpaper = ooo00000<WallConfig>()
    val previewWallpaper = ooo00000<WallConfig>()

    val wallpaperNames = ooo00000<List<String>>()

    init {
        launch(o0OoOOOO.oooOO0Oo) {
            val result = scope.getWallpaperDataFromNet()
            selectedWallpaper.oOoo0o0(result)
            previewWallpaper.oOoo0o0(result)
        }
    }
}
