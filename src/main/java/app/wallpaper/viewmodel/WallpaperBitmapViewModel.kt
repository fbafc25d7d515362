package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base.fragment.ViewModelBase
import ooOOOOo0.oO0OoOo0.ooo00000

class WallpaperBitmapViewModel: ViewModelBase() {

    var bitmapLiveData = ooo00000<Bitmap>()

}
