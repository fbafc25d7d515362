package core.app.change.background.edit.ui

import app.background.picker.ImageLoadCoroutine
import app.background2.BackgroundEditActivity
import com.bumptech.glide.Glide
import core.app.change.background.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The editor's start: the page's picture shows while the cut-out is made, and a selected template
 * becomes the background. (The picker's BgPathObserver with ImageLoadContinuation does the latter
 * the same way, but the compiler cannot build the continuation.)
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EditStartTask(activity: BackgroundEditActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    activity.pageViewModel.selectedPath.observe(activity) { url ->
        val image = activity.binding.backgroundImage
        Glide.with(activity).load(url).centerCrop().placeholder(image.drawable)
            .error(R.drawable.change_bg_img_fail_mid).into(image)
    }
    ImageLoadCoroutine(activity).load()
}
