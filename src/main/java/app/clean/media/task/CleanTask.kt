/*
 * A runner step that, in the fragment's work scope on the IO dispatcher, passes each item's path
 * to addImageToStore, waits two seconds and then resumes the runner's StepContinuation with true,
 * so run stays suspended until every item is handled.
 */
package app.clean.media.task

import app.base.common.helper.step.runner.CleanApkContinuation
import app.media.MediaStoreHelper
import app.context.AppContexts
import app.media.model2.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CleanTask(private val fragment: CleanupFragment, private val items: ArrayList<MediaItem>) :
    CleanApkContinuation.AnimationOverlay() {
    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val stepCont = CleanApkContinuation.StepContinuation(cont)
        fragment.workScope().launch(Dispatchers.IO) {
            for (item in items) {
                MediaStoreHelper().addImageToStore(
                    AppContexts.getAppContext(),
                    item.path
                )
            }
            delay(2000)
            // The step reports success after the loop, even for an empty list.
            stepCont.resume(true)
        }
    }
}
