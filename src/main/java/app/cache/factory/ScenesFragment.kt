/*
 * Runs a scene screen for a junk-cache scan in stages, driven by hooks inherited from
 * StepRunnerFragment. A fragment-scoped ScanViewModel holds the scanned items and their total
 * size, and an activity-scoped ScenesViewModel plays the animations, runs the task and holds the
 * scene info. loadAnimation hides the size views and starts the task child fragment, and
 * showHeader shows them and runs the task over the built sections. showContent hides them again
 * and writes the summary text into the scene info.
 */
package app.cache.factory

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper.LayoutIds
import app.binding.mapper.ViewIds
import app.scenes.clean.dialog.CleanDialogHelper
import app.common.util.LazyUtils
import app.cache.holder.JunkCacheHolder
import app.core.util.FileUtils
import app.common.util.SpanUtils
import app.lifecycle.support.FragmentSwitcher
import app.media.model2.ValueConsumer
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.step.runner.StepRunnerFragment
import app.strings.builder.DecodingBuilder
import app.text.StringDecoder
import app.tasks.scenes.fragment.SceneTaskFragment
import app.ui.base2.BaseViewModel
import app.ui.databinding.ScenesFragmentBinding
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ScenesFragment : StepRunnerFragment<ScenesFragmentBinding, ScenesViewModel>() {
    /**
     * Set from outside; onLoadingChanged forwards each loading change to it, and nothing is
     * forwarded while it is null.
     */
    @JvmField
    var loadingListener: ValueConsumer<Boolean>? = null

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }

    override val layoutId: Int
        get() = LayoutIds.scenes_fragment_junk

    private val scenesBinding: ScenesFragmentBinding
        get() = binding as ScenesFragmentBinding

    /**
     * Created on first access and scoped to this fragment, so each fragment instance gets its own
     * scan state.
     */
    val scanViewModel: ScanViewModel by LazyUtils.lazyOf {
        ViewModelProvider(this, CacheViewModelFactory()).get(ScanViewModel::class.java)
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoped to the host activity, so other fragments in the same activity get this same
        // instance; requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun loadAnimation(listener: ValueConsumer<Boolean>) {
        scenesBinding.sizeText.setVisibility(View.GONE)
        scenesBinding.durationText.setVisibility(View.GONE)
        scenesBinding.placeholder.setVisibility(View.GONE)
        // The built sections are not kept here; showHeader builds them again and passes them to
        // runTask.
        scanViewModel.buildSections()
        FragmentSwitcher.instance.showFragment(
            childFragmentManager,
            SceneTaskFragment(),
            ViewIds.task_layout,
            "",
        )
        (viewModel as ScenesViewModel).loadAnimation(scenesBinding.animation, listener)
    }

    override fun loadData() {
        // The safe cast passes null when the cached value is not a List, and the !! throws if
        // JunkCacheHolder has no instance.
        scanViewModel.setItems(
            JunkCacheHolder.instance!!.get(StringDecoder.decode(byteArrayOf(), 208)) as? List<app.media.model2.MediaItem>
        )
        super.loadData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; the same
        // size value feeds both the size text and the duration text.
        scanViewModel.totalSizeData.observe(viewLifecycleOwner) { size: Any? ->
            scenesBinding.sizeText.setText(FileUtils.formatSize(size as Long))
            scenesBinding.durationText.setText(FileUtils.formatDuration(size))
        }
    }

    override fun initViews() {
        scenesBinding.promoBinding.promoText.setText(
            SpanUtils.highlight(
                OOOO0o.oO00oOO0(byteArrayOf(), 169),
                arrayOf(OOOO0o.oO00oOO0(byteArrayOf(), 79)),
                Color.parseColor(OOOO0o.oO00oOO0(byteArrayOf(), 89))
            )
        )
        (viewModel as ScenesViewModel).adLoaded.observe(
            this, VisibilityObserver(this)
        )
        scenesBinding.toolbarBinding.background.setBackgroundResource(android.R.color.transparent)
        scenesBinding.toolbarBinding.toolbar.title = (viewModel as ScenesViewModel).getSceneStore().getInfo().url
        scenesBinding.toolbarBinding.toolbar.setNavigationIcon(null)
    }

    override fun showHeader(listener: ValueConsumer<Boolean>) {
        scenesBinding.sizeText.setVisibility(View.VISIBLE)
        scenesBinding.durationText.setVisibility(View.VISIBLE)
        scenesBinding.placeholder.setVisibility(View.VISIBLE)
        (viewModel as ScenesViewModel).playLoopingAnimation(scenesBinding.animation, listener)
        // In the progress callback, with total 5 the finishing animation starts once position
        // reaches 4; with total 0 any position, including 0, meets the check.
        val playlist = scanViewModel.buildSections()
        (viewModel as ScenesViewModel).runTask(playlist) { total, position, finished ->
            if (position >= total - 1) {
                (viewModel as ScenesViewModel).playAnimationAndFinish(
                    scenesBinding.animation, listener
                )
            }
        }
    }

    override fun showContent(listener: ValueConsumer<Boolean>) {
        scenesBinding.sizeText.setVisibility(View.GONE)
        scenesBinding.durationText.setVisibility(View.GONE)
        scenesBinding.placeholder.setVisibility(View.GONE)
        // Both parts are formatted from the same totalSize and joined with no separator.
        val summary = FileUtils.formatSize(scanViewModel.totalSize) + FileUtils.formatDuration(scanViewModel.totalSize)
        (viewModel as ScenesViewModel).getSceneStore().getInfo().text =
            if (CleanDialogHelper.instance.isEnabled()) {
                val builder = StringBuilder()
                DecodingBuilder.appendDecoded(byteArrayOf(), 34, builder, summary)
                DecodingBuilder.finishDecoded(byteArrayOf(), 61, builder)
            } else OOOO0o.oO00oOO0(byteArrayOf(), 158)
        (viewModel as ScenesViewModel).playAnimationOnce(
            scenesBinding.animation, listener
        )
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called with the current loading state and passed on unchanged to loadingListener.
     */
    override fun onLoadingChanged(loading: Boolean) {
        loadingListener?.accept(loading)
    }
}
