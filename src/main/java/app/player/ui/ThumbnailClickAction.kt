package app.player.ui

import android.widget.ImageView
import ooOOOOo0.oO0OoOo0.ooo00000

class ThumbnailClickAction(
    val owner: WallpaperDetailFragment,
    val imageView: ImageView) : (ooo00000) -> Unit {

    override fun invoke(scope: ooo00000) {
        scope.o00o000O(owner, CleanApkContinuation(this))
    }
}
