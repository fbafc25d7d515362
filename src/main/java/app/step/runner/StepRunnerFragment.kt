/*
 * Loads data by running three steps added in this order: loadAnimation, showHeader and
 * showContent. Each step suspends until the subclass passes a Boolean to the consumer it was
 * given. The runner's start and stop hooks are tied to onLoadingChanged, so a subclass sees true
 * when the run begins and false when it ends.
 */
package app.step.runner

import androidx.lifecycle.lifecycleScope
import app.media.model2.ValueConsumer
import app.base.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class StepRunnerFragment<T : androidx.databinding.ViewDataBinding, VM : app.ui.base2.BaseViewModel> : app.ui.base2.BaseFragment<T, VM>() {
    
    /**
     * Every loadData call builds and launches a fresh runner.
     */
    override fun loadData() = runSteps()

    fun runSteps() {
        val runner = StepRunner(null).apply {
            onStart = Runnable { onLoadingChanged(true) }
            onStop = Runnable { onLoadingChanged(false) }
            add(object : StepRunner.Step {
                // suspendCoroutine keeps this step suspended until the subclass calls the
                // consumer, so a consumer that is never called holds the run here.
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepContinuation = StepRunner.StepContinuation(cont)
                    loadAnimation { success -> stepContinuation.resume(success) }
                }
            })
            add(object : StepRunner.Step {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepContinuation = StepRunner.StepContinuation(cont)
                    showHeader { success -> stepContinuation.resume(success) }
                }
            })
            add(object : StepRunner.Step {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepContinuation = StepRunner.StepContinuation(cont)
                    showContent { success -> stepContinuation.resume(success) }
                }
            })
        }
        
        // The fragment's own lifecycleScope is used, so the run lasts until the fragment is
        // destroyed rather than until its view is.
        lifecycleScope.launch {
            runner.run()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The hook fires after super.onDestroyView each time the view is torn down, whether or not
        // the runner has finished.
        onRunFinished()
    }
    
    open fun onRunFinished() {}
    
    abstract fun onLoadingChanged(loading: Boolean)
    /**
     * The subclass must call the consumer for the run to move past this step.
     */
    abstract fun loadAnimation(loadingConsumer: ValueConsumer<Boolean>)
    abstract fun showHeader(headerConsumer: ValueConsumer<Boolean>)
    abstract fun showContent(contentConsumer: ValueConsumer<Boolean>)
}
