package app.wallpaper.viewmodel

import app.base.fragment.ViewModelBase
import ooOOOOo0.oO0OoOo0.ooo00000

class WallpaperListViewModel: ViewModelBase() {

    val items = ooo00000<List<Any>>()

}
