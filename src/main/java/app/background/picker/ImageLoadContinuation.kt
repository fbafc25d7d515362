/*
 * Loads the image at a URL into the owner activity's background image view with Glide. The image
 * is center-cropped. A fallback drawable is shown if loading fails.
 */
package app.background.picker

import app.background.R
import app.background2.BackgroundEditActivity
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImageLoadContinuation(val owner: ImageLoadHandle, val imageUrl: String, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.activity
        Glide.with(context)
            .load(imageUrl)
            .centerCrop()
            .placeholder(BackgroundEditActivity.getBinding(owner.activity).backgroundImage.drawable)
            .error(R.drawable.change_bg_img_fail_mid)
            .into(BackgroundEditActivity.getBinding(owner.activity).backgroundImage)
    }
}
