/*
 * When invoked with a LiveData, observes it for the owner fragment's lifecycle through a
 * CleanApkContinuation holding this action.
 */
package app.player.ui

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData

class ThumbnailClickAction(
    val owner: WallpaperDetailFragment,
    val imageView: ImageView) : (MutableLiveData<*>) -> Unit {

    override fun invoke(scope: MutableLiveData<*>) {
        scope.observe(owner, CleanApkContinuation(this))
    }
}
