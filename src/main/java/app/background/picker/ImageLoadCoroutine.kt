/*
 * Loads the image at the activity's pageName into its image view with Glide.
 */
package app.background.picker

import app.background2.BackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadCoroutine(val activity: BackgroundEditActivity)
{
    suspend fun load() {
        Glide.with(activity)
            .load(activity.pageName)
            .into(activity.binding.imageView)
    }
}
