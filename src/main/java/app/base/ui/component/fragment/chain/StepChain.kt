package app.base.ui.component.fragment.chain

import app.base.helper.StepRunner

/**
 * The pop-up host's steps: [StepRunner] under the names it calls. [run] runs the steps in turn;
 * when all of them go on, [onFinish] runs, when one stops the chain, [onCancel].
 */
class StepChain(tag: String?) {

    val runner = StepRunner(tag)

    var onFinish: Runnable? = null
    var onCancel: Runnable? = null

    suspend fun run() {
        if (runner.run()) onFinish?.run() else onCancel?.run()
    }
}
