package com.core.kit.app.base.helper

/**
 * The red-packet screen's step runner: [app.base.helper.StepRunner]'s steps in turn (added with
 * com.util.coroutines.steps.lifecycle.ext.addStep); [onCancel] runs when a step fails. No caller
 * gives a time limit, so [onTimeout] is kept and not run.
 */
class StepRunner(tag: String?) {

    var onCancel: Runnable? = null
    var onTimeout: Runnable? = null

    val runner = app.base.helper.StepRunner(tag)

    suspend fun run(): Boolean = runner.run().also { if (!it) onCancel?.run() }
}
