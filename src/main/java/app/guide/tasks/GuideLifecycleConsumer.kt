package app.guide.tasks

import androidx.lifecycle.viewModelScope

import app.base.functions.Consumer
import app.mvvm.binding.FingerGuideBinding
import app.mvvm.binding.bindVisibility

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideLifecycleConsumer(
    val action: GuideSetupAction,
    val bindingRef: Ref.ObjectRef<FingerGuideBinding?>,
    val jobRef: Ref.ObjectRef<Job?>
) : Consumer<Boolean?> {

    override fun accept(v: Boolean?) {
        val task = action.host
        val view = task.anchorView
        val lifecycle = task.activity.lifecycle
        bindingRef.element = view.bindVisibility(lifecycle)
        // Hide the guide popup automatically after five seconds.
        jobRef.element = action.host.viewModel.viewModelScope.launch {
            delay(5000L)
            action.host.viewModel.popup?.dismiss()
        }
    }

}
