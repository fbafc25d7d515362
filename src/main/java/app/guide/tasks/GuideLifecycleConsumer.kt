/*
 * Starts a pulse animation on the anchor view, tied to the activity lifecycle, and schedules the
 * popup's dismissal. The overlay and the job are written into Ref holders shared with the other
 * consumers built in the same setup, so those consumers can stop or cancel them later.
 */
package app.guide.tasks

import androidx.lifecycle.viewModelScope

import app.media.model2.ValueConsumer as Consumer
import app.ui.animation2.AnimationOverlay
import app.ui.animation2.attachPulse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideLifecycleConsumer(
    val action: GuideSetupAction,
    val bindingRef: Ref.ObjectRef<AnimationOverlay?>,
    val jobRef: Ref.ObjectRef<Job?>
) : Consumer<Boolean?> {

    override fun accept(v: Boolean?) {
        val task = action.host
        val view = task.anchorView
        val lifecycle = task.activity.lifecycle
        // The argument is ignored; each call starts a new pulse and overwrites whatever overlay
        // the Ref held before.
        bindingRef.element = attachPulse(view, lifecycle)
        // Hide the guide popup automatically after five seconds.
        jobRef.element = action.host.viewModel.viewModelScope.launch {
            delay(5000L)
            action.host.viewModel.popup?.dismiss()
        }
    }

}
