package app.step.runner

import androidx.lifecycle.lifecycleScope
import app.media.model2.ValueConsumer
import app.base.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class StepRunnerFragment<T : androidx.viewbinding.ViewBinding, VM : app.ui.base2.BaseViewModel> : app.ui.base2.BaseFragment<T, VM>() {
    
    override fun runSteps() {
        val runner = StepRunner(null).apply {
            onStart = Runnable { setRunning(true) }
            onStop = Runnable { setRunning(false) }
            add(object : StepRunner.Step {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepContinuation = StepRunner.StepContinuation(cont)
                    runFirstStep { success -> stepContinuation.resume(success) }
                }
            })
            add(object : StepRunner.Step {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepContinuation = StepRunner.StepContinuation(cont)
                    runSecondStep { success -> stepContinuation.resume(success) }
                }
            })
            add(object : StepRunner.Step {
                override suspend fun run() = suspendCoroutine<Boolean> { cont ->
                    val stepContinuation = StepRunner.StepContinuation(cont)
                    runThirdStep { success -> stepContinuation.resume(success) }
                }
            })
        }
        
        lifecycleScope.launch {
            runner.run()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        onRunFinished()
    }
    
    override fun onRunFinished() {}
    
    abstract fun setRunning(running: Boolean)
    abstract fun runFirstStep(callback: ValueConsumer<Boolean>)
    abstract fun runSecondStep(callback: ValueConsumer<Boolean>)
    abstract fun runThirdStep(callback: ValueConsumer<Boolean>)
}
