/*
 * Publishes each config's distinct image types, sorted by TypeComparator, to the main fragment's
 * wallpaperViewModel.typeNames.
 */
package app.player.ui

import androidx.lifecycle.Observer
import app.config.api.WallConfig
import app.wallpaper.viewmodel.TypeComparator
import app.wallpaper.viewmodel.WallpaperLoaderViewModel

class TypeFilterObserver<T>(private val host: WallpaperMainFragment) : Observer<WallConfig?> {

    override fun onChanged(model: WallConfig?) {
            val viewModel: WallpaperLoaderViewModel = host.wallpaperViewModel
            val typeList = ArrayList<String>()
            // 按 type 去重并排序，只保留 type
            for (item in model!!.images.orEmpty().distinctBy { it.type }.sortedWith(TypeComparator())) {
                typeList.add(item.type.orEmpty())
            }
            viewModel.typeNames.setOrPostValue(typeList)
    }
}
