/*
 * Runs a scene screen through the step-runner hooks. initViews fills the tip text and toolbar and
 * observes the ad-loaded flag. loadAnimation starts a looping animation and runs the scene's extra
 * panel as a task, switching to a play-and-finish animation once progress reaches the last step.
 * showHeader and showContent fill the title view and start further animations, each handing its
 * consumer to the view model. The view model is scoped to the host activity, so it outlives this
 * fragment's view.
 */
package app.scenes.anim.ui

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.binding.mapper.LayoutIds
import app.binding.mapper.ViewIds
import app.common.ui.text.span.highlight.KeywordHighlighter
import app.lifecycle.support.FragmentSwitcher
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.step.runner.StepRunnerFragment
import app.tasks.scenes.fragment.SceneTaskFragment
import app.ui.base2.BaseViewModel
import app.scenes.anim.ui.ScenesBinding
import app.text.StringDecoder

/**
 *  Plays the scene animation and shows either the scene's task or its title text.
 */
class ScenesAnimFragment : StepRunnerFragment<ScenesBinding, ScenesViewModel>() {

    /**
     * Optional listener for loading changes; while it is null, onLoadingChanged drops every
     * change.
     */
    var loadingCallback: ValueConsumer<Boolean>? = null

    override val layoutId: Int get() = LayoutIds.scenes_fragment_scenes_anim

    override fun createViewModel(): ScenesViewModel {
        // Scoping the provider to requireActivity() means this must only run while the fragment is
        // attached, or it throws IllegalStateException.
        val f: RunnerViewModelFactory = RunnerViewModelFactory()
        return ViewModelProvider(requireActivity(), f).get(ScenesViewModel::class.java)
    }

    override fun initViews() {
        // The keyword matches in the tip text are coloured with a parsed colour; Color.parseColor
        // throws IllegalArgumentException if the decoded value is not a valid colour string.
        val tipSpan: SpannableString = KeywordHighlighter.highlight(
            StringDecoder.decode(byteArrayOf(), 88),
            arrayOf(StringDecoder.decode(byteArrayOf(), 116)),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 54)))
        (binding as ScenesBinding).tipBinding.tipText.text = tipSpan
        (viewModel as ScenesViewModel).adLoaded.observe(getViewLifecycleOwner(), VisibilityObserver<Boolean>(this))
        (binding as ScenesBinding).toolbarLayout.statusView.setBackgroundResource(android.R.color.transparent)
        // The toolbar shows the scene name with no navigation icon.
        val tv: Toolbar = (binding as ScenesBinding).toolbarLayout.toolbar
        tv.title = ((viewModel as ScenesViewModel).getSceneStore().getInfo().name)
        tv.setNavigationIcon(null)
    }

    override fun loadAnimation(loadingConsumer: ValueConsumer<Boolean>) {
        (viewModel as ScenesViewModel).playLoopingAnimation((binding as ScenesBinding).animationView, loadingConsumer)
        // Progress callback for runTask that goes by the values, not the parameter names. The
        // finish animation starts when the second value is at least the first minus one. For
        // example, with a first value of 5 it fires for 4 or more.
        val r: TriConsumer<Int, Int, Boolean> = object : TriConsumer<Int, Int, Boolean> {
            override fun accept(isLast: Int, isFirstLast: Int, isFlag: Boolean) {
                // finish once the second value has reached the last step of the first
                if (isFirstLast >= isLast - 1) {
                    (viewModel as ScenesViewModel).playAnimationAndFinish((binding as ScenesBinding).animationView, loadingConsumer)
                }
            }
        }
        // showContent checks this same extra panel for null to choose its layout; here it is
        // passed to runTask as is.
        val task = (viewModel as ScenesViewModel).getSceneStore().getExtraPanel()
        (viewModel as ScenesViewModel).runTask(task, r)
    }

    override fun showHeader(headerConsumer: ValueConsumer<Boolean>) {
        // The header text is the decoded label, then the scene name, then a decoded suffix; the
        // animation then plays once.
        val sb: String = SpanHelper.labelBuilder(byteArrayOf(), 67, (binding as ScenesBinding).titleView)
            .append((viewModel as ScenesViewModel).getSceneStore().getInfo().name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 254)).toString()
        (binding as ScenesBinding).titleView.text = (sb)
        (viewModel as ScenesViewModel).playAnimationOnce((binding as ScenesBinding).animationView, headerConsumer)
    }

    override fun showContent(contentConsumer: ValueConsumer<Boolean>) {
        val t = (viewModel as ScenesViewModel).getSceneStore().getExtraPanel()
        // With an extra panel, the title is hidden and the loading view shown while
        // SceneTaskFragment is placed in task_layout. Without one, the title shows the scene name
        // plus a fixed character. Either way, loadAnimation runs afterwards with the same
        // consumer.
        if (t != null) {
            (binding as ScenesBinding).titleView.visibility = (View.GONE)
            (binding as ScenesBinding).loadingView.visibility = (View.VISIBLE)
            FragmentSwitcher.showFragment(childFragmentManager,
                SceneTaskFragment(), ViewIds.task_layout, "")
        } else {
            (binding as ScenesBinding).titleView.visibility = (View.VISIBLE)
            (binding as ScenesBinding).loadingView.visibility = (View.GONE)
            val sb: String = SpanHelper.textBuilder(byteArrayOf(), 82, (binding as ScenesBinding).titleView)
                .append((viewModel as ScenesViewModel).getSceneStore().getInfo().name).append('\u4e2d').toString()
            (binding as ScenesBinding).titleView.text = (sb)
        }
        (viewModel as ScenesViewModel).loadAnimation((binding as ScenesBinding).animationView, contentConsumer)
    }

    override fun onLoadingChanged(loading: Boolean) {
        // The property is read once into a local, so the null check and the call use the same
        // reference.
        val callback: ValueConsumer<Boolean>? = loadingCallback
        if (callback != null) {
            callback.accept(loading)
        }
    }

    override fun releaseResources() {}

    fun onResumeExtra() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Returns the fragment's view binding. */
        @JvmStatic
        fun bindingOf(fragment: ScenesAnimFragment): ScenesBinding = fragment.binding as ScenesBinding
    }
}
