/*
 * Watches a nullable Boolean and, on true, stops the activity's pending observer from watching the
 * view model's mode. It then waits for a scene change in the activity's lifecycle scope and
 * resumes the continuation with true, while false leaves everything pending.
 */
package app.scenes.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class LiveDataObserver<T>(
    val LiveDataObserver: ScenesActivity,
    val continuation: Continuation<Boolean>
) : Observer<Boolean?> {
    override fun onChanged(isActive: Boolean?) {
        // A null value makes the non-null assertion throw.
        if (isActive!!) {
            // Remove observer
            LiveDataObserver.pendingStep?.let {
                app.scenes.ScenesActivity.Companion.getViewModel(LiveDataObserver).mode.removeObserver(it)
            }

            LiveDataObserver.lifecycleScope.launch {
                ScenesExtras.awaitSceneChange(LiveDataObserver)
                continuation.resume(true)
            }
        }
    }
}
