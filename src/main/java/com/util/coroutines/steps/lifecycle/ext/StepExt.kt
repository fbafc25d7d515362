package com.util.coroutines.steps.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.core.kit.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step that waits until [block] resumes its continuation; a destroyed [owner] fails it. */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.runner.add(object : app.base.helper.StepRunner.Step {
        override suspend fun run(): Boolean {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return false
            return suspendCoroutine { block(it) }
        }
    })
}
