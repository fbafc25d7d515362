/*
 * ViewModel holding one observable Bitmap for its observers to share.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base.fragment.ViewModelBase
import androidx.lifecycle.MutableLiveData

class WallpaperBitmapViewModel: ViewModelBase() {

    /**
     * Because this is a var, assigning a new LiveData leaves existing observers on the old one.
     */
    var bitmapLiveData = MutableLiveData<Bitmap>()

}
