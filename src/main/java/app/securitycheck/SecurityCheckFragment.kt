/*
 * Runs a security check step: it loads a task list into a child task fragment, drives a Lottie
 * animation through the shared runner, and shows progress and retry counts. Two view models are
 * involved. SecurityCheckViewModel is scoped to this fragment and supplies the task data, progress
 * and retry count. ScenesViewModel is scoped to the activity and shared as the runner. The
 * StepRunnerFragment hooks overridden here pass their callbacks straight to the runner, so the
 * runner decides when each stage completes.
 */
package app.securitycheck

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper.LayoutIds
import app.binding.mapper.ViewIds
import app.common.fragment.FragmentUtils
import app.common.util.SpanUtils
import app.media.model2.TripleConsumer
import app.media.model2.ValueConsumer
import app.common.ui.text.span.highlight.KeywordHighlighter
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.step.runner.StepRunnerFragment
import app.tasks.scenes.fragment.SceneTaskFragment
import app.ui.databinding.SecurityCheckBinding
import java.util.Locale

class SecurityCheckFragment : StepRunnerFragment<SecurityCheckBinding, ScenesViewModel>() {
    /**
     * Receives every value passed to onLoadingChanged; while it is null those values are dropped.
     */
    var resultCallback: ValueConsumer<Boolean>? = null
    /**
     * Created lazily on first access and stored in this fragment's ViewModelStore, so other steps
     * in the activity do not share it.
     */
    val checkViewModel: SecurityCheckViewModel by lazy {
        ViewModelProvider(this, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    /**
     * Requests the task data before showing SceneTaskFragment in task_layout, then lets the runner
     * load the animation and complete callback.
     */
    override fun loadAnimation(callback: ValueConsumer<Boolean>) {
        checkViewModel.getTaskData()
        FragmentUtils.showFragment(childFragmentManager, SceneTaskFragment(), ViewIds.task_layout, "")
        runner.loadAnimation(binding.lottieView, callback)
    }

    override fun initData() {
        super.initData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the formatted number is highlighted, because "%" is appended after the text passed
        // as the keyword.
        checkViewModel.progress.observe(viewLifecycleOwner) { value ->
            val progress = String.format(
                Locale.getDefault(),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 224),
                value
            )
            binding.progressText.text = SpanUtils.highlight("$progress%", arrayOf(progress), 0x24)
        }
        // Rebuilds the whole label on each change, with count placed between fixed pieces.
        checkViewModel.retryCount.observe(viewLifecycleOwner) { count ->
            val countView = binding.countView
            countView.text = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o000000o(byteArrayOf(), 17, countView)
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 53))
                .append(count)
                .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 253))
                .toString()
        }
    }

    override fun initViews() {
        val title = KeywordHighlighter.highlight(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 17),
            arrayOf(),
            Color.parseColor(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 158))
        )
        binding.includedView.titleView.text = title
        runner.adLoaded.observe(this, VisibilityObserver(this))
        binding.includedToolbar.view.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.includedToolbar.toolbar
        // The title comes from the shared scene info, and clearing the navigation icon leaves the
        // toolbar without a back arrow.
        toolbar.title = runner.getSceneStore().getInfo().title
        toolbar.navigationIcon = null
    }

    override fun showHeader(callback: ValueConsumer<Boolean>) {
        runner.playAnimationOnce(binding.lottieView, callback)
        // Task progress arrives through this callback, while the header animation runs
        // independently.
        runner.runTask(checkViewModel.getTaskData(), object : TripleConsumer<Int, Int, Boolean> {
            override fun accept(total: Int, current: Int, success: Boolean) {
                // Finish once the last task has been reached
                if (current >= total - 1) {
                    runner.playAnimationAndFinish(binding.lottieView, callback)
                }
            }
        })
    }

    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)

    override val layoutId: Int get() = LayoutIds.scenes_fragment_security_check

    override fun showContent(callback: ValueConsumer<Boolean>) {
        // A retry count that was never set counts as 0.
        val count = checkViewModel.retryCount.value ?: 0
        val builder = StringBuilder()
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OoooOoO(byteArrayOf(), 8, builder, count)
        // The scene info text is written before checkAndDownload runs, so the runner already holds
        // the retry text at that point.
        runner.getSceneStore().getInfo().text = (
            builder.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 40)).toString()
        )
        runner.checkAndDownload(requireActivity(), callback)
    }

    override fun onLoadingChanged(result: Boolean) {
        // Forwards the loading result unchanged.
        resultCallback?.accept(result)
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The shared step runner created in createViewModel()
    private val runner: ScenesViewModel
        get() = viewModel

    companion object
}
