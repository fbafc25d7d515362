package app.securitycheck

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper.LayoutIds
import app.binding.mapper.ViewIds
import app.common.fragment.FragmentUtils
import app.common.util.SpanUtils
import app.media.model2.TripleConsumer
import app.media.model2.ValueConsumer
import app.news.ad.NewsAdBinding
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.step.runner.StepRunnerFragment
import app.tasks.scenes.fragment.SceneTaskFragment
import app.ui.base2.BaseViewModel
import app.ui.databinding.SecurityCheckBinding
import java.util.Locale

class SecurityCheckFragment : StepRunnerFragment() {
    var resultCallback: ValueConsumer<Boolean>? = null
    val viewModel: SecurityCheckViewModel by lazy {
        ViewModelProvider(this, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    override fun onViewCreated(callback: ValueConsumer<Boolean>) {
        viewModel.getTaskData()
        FragmentUtils.showFragment(childFragmentManager, SceneTaskFragment(), ViewIds.task_layout, "")
        runner.loadAnimation(binding.lottieView, callback)
    }

    override fun initData() {
        super.initData()
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.progress.observe(viewLifecycleOwner) { value ->
            val progress = String.format(
                Locale.getDefault(),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 224),
                value
            )
            binding.progressText.text = SpanUtils.highlight("$progress%", arrayOf(progress), 0x24)
        }
        viewModel.retryCount.observe(viewLifecycleOwner) { count ->
            val countView = binding.countView
            countView.text = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o000000o(byteArrayOf(), 17, countView)
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 53))
                .append(count)
                .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 253))
                .toString()
        }
    }

    override fun setupToolbar() {
        val title = NewsAdBinding.highlightKeywords(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 17),
            arrayOf(),
            Color.parseColor(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 158))
        )
        binding.includedView.titleView.text = title
        runner.sceneRepo.observe(this, VisibilityObserver(this))
        binding.includedToolbar.view.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.includedToolbar.toolbar
        toolbar.title = runner.sceneStore.title
        toolbar.navigationIcon = null
    }

    override fun runFirstStep(callback: ValueConsumer<Boolean>) {
        runner.playAnimationOnce(binding.lottieView, callback)
        runner.runTask(viewModel.getTaskData(), object : TripleConsumer<Int, Int, Boolean> {
            override fun accept(total: Int, current: Int, success: Boolean) {
                // Finish once the last task has been reached
                if (current >= total - 1) {
                    runner.playAnimationAndFinish(binding.lottieView, callback)
                }
            }
        })
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_security_check

    override fun showCount(callback: ValueConsumer<Boolean>) {
        val count = viewModel.retryCount.value ?: 0
        val builder = StringBuilder()
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OoooOoO(byteArrayOf(), 8, builder, count)
        runner.sceneStore.setText(
            builder.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 40)).toString()
        )
        runner.checkAndDownload(binding.lottieView, callback)
    }

    override fun onResultChanged(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val binding: SecurityCheckBinding
        get() = _binding as SecurityCheckBinding

    // The shared step runner created in createViewModel()
    private val runner: ScenesViewModel
        get() = baseViewModel as ScenesViewModel

    companion object
}
