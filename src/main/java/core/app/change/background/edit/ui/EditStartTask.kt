package core.app.change.background.edit.ui

import app.background.picker.ImageLoadCoroutine
import app.background2.BackgroundEditActivity
import androidx.lifecycle.LiveData
import app.background.picker.BgPathObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The editor's start: the page's picture shows while the cut-out is made, and a selected template
 * becomes the background (the picker's BgPathObserver with ImageLoadContinuation).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EditStartTask(activity: BackgroundEditActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (activity.pageViewModel.selectedPath as LiveData<String>).observe(activity, BgPathObserver(activity))
    ImageLoadCoroutine(activity).load()
}
