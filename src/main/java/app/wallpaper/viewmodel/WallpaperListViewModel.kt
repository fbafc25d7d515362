/*
 * ViewModel exposing a LiveData list of untyped items for display.
 */
package app.wallpaper.viewmodel

import app.base.fragment.ViewModelBase
import androidx.lifecycle.MutableLiveData

class WallpaperListViewModel: ViewModelBase() {

    val items = MutableLiveData<List<Any>>()

}
