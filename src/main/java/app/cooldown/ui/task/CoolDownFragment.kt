/*
 * Shows a cooldown step: an animation with a live temperature readout, plus a scene task hosted in
 * a child container. Two activity-scoped view models work together here. ScenesViewModel plays the
 * animations and runs task rounds, and CoolDownViewModel supplies temperature updates and task
 * data. The loadAnimation, showHeader and showContent overrides each pass their callback on to a
 * ScenesViewModel animation call, while loading changes go to resultCallback.
 */
package app.cooldown.ui.task

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.media.model2.ValueConsumer
import app.ui.base2.BaseViewModel
import app.binding.mapper.LayoutIds
import app.binding.mapper.ViewIds
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder
import app.lifecycle.support.FragmentSwitcher
import app.common.ui.text.span.highlight.KeywordHighlighter
import app.cooldown.databinding.CoolDownBinding
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.step.runner.StepRunnerFragment
import app.tasks.scenes.fragment.SceneTaskFragment

class CoolDownFragment : StepRunnerFragment<CoolDownBinding, ScenesViewModel>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }

    /**
     * Created lazily because requireActivity only works once the fragment is attached; being
     * activity-scoped, the same instance is returned for every request made through this activity.
     */
    val coolDownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory())[CoolDownViewModel::class.java]
    }

    /**
     * While this is null, onLoadingChanged does nothing.
     */
    var resultCallback: ValueConsumer<Boolean>? = null
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing through viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not touched after that.
        coolDownViewModel.temperature.observe(viewLifecycleOwner) { progress ->
            binding.progressText.text = progress.toString()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun loadAnimation(callback: ValueConsumer<Boolean>) {
        with(binding.progressText) {
            visibility = View.VISIBLE
        }

        coolDownViewModel.getTaskData()
        val fragment = SceneTaskFragment()
        // Puts the task fragment into the task_layout container of the child fragment manager,
        // with an empty tag.
        FragmentSwitcher.showFragment(
            childFragmentManager,
            fragment,
            ViewIds.task_layout,
            ""
        )
        (viewModel as ScenesViewModel).loadAnimation(binding.animationView, callback)
    }

    override fun showHeader(callback: ValueConsumer<Boolean>) {
        with(viewModel as ScenesViewModel) {
            playLoopingAnimation(binding.animationView, callback)
            // The round lambda finishes the step when count reaches currentRound - 1; for example,
            // with currentRound 5 it fires at count 4 and at every later count.
            runTask(
                coolDownViewModel.getTaskData()

            ) { currentRound: Int, count: Int, running: Boolean ->
                if (count >= currentRound - 1) {
                    playAnimationAndFinish(binding.animationView, callback)
                }
            }
        }
    }

    override fun showContent(callback: ValueConsumer<Boolean>) {
        // Hides the temperature readout before the single content animation plays.
        binding.progressText.visibility = View.GONE
        (viewModel as ScenesViewModel).playAnimationOnce(binding.animationView, callback)
    }

    override fun onLoadingChanged(running: Boolean) {
        resultCallback?.accept(running)
    }

    override fun onRunFinished() {
    }

    override fun initViews() {
        val tips = KeywordHighlighter.highlight(
            StringDecoder.decode(byteArrayOf(), 133),
            arrayOf(TextDecoder.decode(byteArrayOf(), 188)),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 101))
        )
        binding.tips.tipsText.text = tips
        (viewModel as ScenesViewModel).adLoaded.observe(this, LoadingVisibilityObserver(this))
        binding.toolbarBinding.backView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarBinding.toolbar.apply {
            // The title comes from the scene store, and clearing the navigation icon leaves no
            // back arrow.
            title = (viewModel as ScenesViewModel).getSceneStore().getInfo().title
            navigationIcon = null
        }
    }

    override val layoutId: Int get() = LayoutIds.scenes_fragment_cool_down

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
