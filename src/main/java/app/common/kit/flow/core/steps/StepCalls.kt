package app.common.kit.flow.core.steps

import androidx.lifecycle.LifecycleOwner
import app.base.helper.StepRunner
import app.base.ui.component.fragment.chain.StepChain
import kotlin.coroutines.suspendCoroutine

/** Adds a step of [owner]'s [chain]: it starts [block] and waits until [block] resumes it (true goes on). */
fun addStep(owner: LifecycleOwner, chain: StepChain, block: (kotlin.coroutines.Continuation<Boolean>) -> Unit) {
    chain.runner.add(object : StepRunner.Step {
        override suspend fun run(): Boolean = suspendCoroutine { block(it) }
    })
}
