/*
 * When invoked, launches a coroutine on the activity's lifecycle scope that renders the background
 * view into a bitmap, publishes it to the page view model and saves it to the gallery. On success
 * it swaps the image and bottom layouts for the result layout, shows an ad, marks the view saved
 * and redraws it; either way a short toast reports the outcome.
 */
package app.background.picker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.fullscreen.AdLauncher
import app.ads.view2.NativeBannerRenderer
import app.core.di.AppComponentHolder
import app.cache.storage.ImageUtils
import app.changebg.binding.FolderLoader
import app.text.StringDecoder
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SaveBackgroundAction(
    private val activityHolder: CleanApkContinuation
) : () -> Unit {
    override fun invoke() {
        val activity = activityHolder.activity
        activity.lifecycleScope.launch {
            // Cleared before rendering so the captured bitmap shows the view with no item
            // selected.
            activity.backgroundView.selectedItem = null
            // Render the edited background into a bitmap
            val bgImage = Bitmap.createBitmap(activity.backgroundView.width, activity.backgroundView.height, Bitmap.Config.ARGB_8888)
            // The bitmap takes the view's current width and height, so the view must be laid out;
            // Bitmap.createBitmap throws for a zero size.
            val canvas = Canvas(bgImage)
            activity.backgroundView.draw(canvas)
            // Set before saving, so the view model holds the bitmap even when the save fails.
            activityHolder.activity.pageViewModel.bitmap.value = bgImage
            if (ImageUtils.saveToGallery(activity, bgImage)) {
                val adContainer = activity.binding.adLayout.adContainer
                val imageLayout = activity.binding.imageLayout
                val bottomLayout = activity.binding.bottomLayout
                val resultLayout = activity.binding.resultLayout
                // INVISIBLE rather than GONE keeps these layouts' space in the layout.
                imageLayout.setVisibility(View.INVISIBLE)
                bottomLayout.setVisibility(View.INVISIBLE)
                resultLayout.setVisibility(View.VISIBLE)
                AdLauncher.showAd(StringDecoder.decode(byteArrayOf(), 186), adContainer, activity, NativeBannerRenderer(true), FolderLoader)
                // Marked saved only after the gallery save succeeds, then invalidated so the view
                // redraws.
                activity.backgroundView.isSaved = true
                activity.backgroundView.invalidate()
                Toast.makeText(AppComponentHolder.baseAppComponent.context, OOOO0o.oO00oOO0(byteArrayOf(), 191), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 207), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
