/*
 * Base for scene pages that inflate a data-binding layout and drive a fixed sequence of three
 * stages on the view lifecycle's coroutine scope. Subclasses supply the layout id, the view model
 * and the stage callbacks. Each callback-style stage is wrapped as a suspending step that
 * StepRunner runs in order.
 */
package app.core.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.helper.StepRunner
import app.core.lang.callback.Consumer
import app.ui.BaseFragmentScreen
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * A scene page: its layout's binding on the scene's view model. Once its views are set up it runs
 * [onScenePrepare], [onSceneEnter] and [onSceneStart] in turn, each until its callback answers, and
 * then [onSceneFinish] with whether all succeeded; [onSceneInterrupt] when the page goes first.
 */
abstract class SceneFragment : BaseFragmentScreen() {

    /**
     * Set in inflateBinding. Reading it before the view is inflated throws.
     */
    lateinit var binding: ViewDataBinding

    /**
     * createViewModel runs only on the first read.
     */
    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on super.onCreateView having called inflateBinding. The view lifecycle owner lets
        // LiveData-bound expressions follow the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        initObservers()
        return view
    }

    open fun initObservers() {}

    override fun initData() {
        val runner = StepRunner(null)
        runner.add(step { onScenePrepare(it) })
        runner.add(step { onSceneEnter(it) })
        runner.add(step { onSceneStart(it) })
        viewLifecycleOwner.lifecycleScope.launch {
            val success = try {
                runner.run()
            } catch (e: CancellationException) {
                onSceneInterrupt()
                throw e
            }
            onSceneFinish(success)
        }
    }

    private fun step(action: (Consumer<Boolean>) -> Unit) = object : StepRunner.Step {
        // The step stays suspended until the subclass invokes its callback. A callback that is
        // never invoked leaves the whole sequence waiting at that stage.
        override suspend fun run() = suspendCoroutine<Boolean> { cont ->
            val continuation = StepRunner.StepContinuation(cont)
            action(Consumer { continuation.resume(it) })
        }
    }

    abstract fun onScenePrepare(callback: Consumer<Boolean>)
    abstract fun onSceneEnter(callback: Consumer<Boolean>)
    abstract fun onSceneStart(callback: Consumer<Boolean>)
    abstract fun onSceneFinish(success: Boolean)
    abstract fun onSceneInterrupt()
}
