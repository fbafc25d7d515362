/*
 * Fills a report header screen with a stored size figure, formatted totals and estimates, three
 * duration stats, a banded 0–98 score and, when the app component is enabled, the first selected
 * scene with an overlay anchored beside it. setupViews parses the scene store's info subtitle into
 * durationViewModel.unitSize and seeds durationLiveData, whose observer keeps the duration text
 * current. initViews reads unitSize and the view model's limits to build the remaining texts. The
 * shared ScenesViewModel is scoped to the activity, while DurationFormatter is scoped to this
 * fragment. The overlay view is kept in headerView so it can be removed before a new one is shown
 * and when the view is destroyed.
 */
package app.onboarding.landing.header

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponentHolder
import app.data.local.store.format.size.FileUtils
import app.data.local.store.prefs.kv.PrefsStore
import app.logging.AppLogger
import app.ui.base2.BaseFragment
import app.guide2.GuideOverlay
import app.ui.scenes.R
import app.ui.scenes.config.store.access.AppComponent
import app.ui.scenes.databinding.ReportHeaderBinding
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ReportHeaderFragment : BaseFragment<ReportHeaderBinding, ScenesViewModel>() {

    /**
     * Overlay view most recently returned by showAt; null until one is shown, and passed to
     * removeFromParent on re-show and in onDestroyView.
     */
    var headerView: View? = null

    val stateLazy: GuideOverlay by lazy {
        GuideOverlay()
    }

    /**
     * Provided with this fragment as owner, so it is shared by setupViews and initViews and
     * outlives view recreation within the same fragment.
     */
    val durationViewModel: DurationFormatter by lazy {
        ViewModelProvider(this).get(DurationFormatter::class.java)
    }

    override fun setupViews() {
        // The subtitle must hold a decimal integer; String.toLong throws NumberFormatException
        // otherwise.
        val date = viewModel.getSceneStore().getInfo().subtitle.toLong()
        durationViewModel.unitSize = date

        // Keep the larger of the stored value and the current one
        val existTime = PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), 168), 0L)
        // Ends as the larger of the stored and current values; the stored value is overwritten
        // only when the current one is at least as large.
        var newDateValue = date
        if (existTime <= date) {
            PrefsStore.putLong(OOOO0o.oO00oOO0(byteArrayOf(), 15), newDateValue)
        } else {
            newDateValue = existTime
        }
        durationViewModel.durationLiveData.value = newDateValue

        // The value is already set above, so the observer renders it as soon as the fragment's
        // lifecycle is started, and again on every later change.
        durationViewModel.durationLiveData.observe(this) {
            val time: Long = it
            val size = FileUtils.formatSize(time)
            val unit = FileUtils.formatUnit(time)
            binding.durationText.text = SpanHelper.builderOf(byteArrayOf(), 41, binding.durationText)
                .append(StringDecoder.decode(byteArrayOf(), 151))
                .append(size)
                .append(unit)
                .append(StringDecoder.decode(byteArrayOf(), 78))
                .toString()
        }
    }

    override fun initViews() {
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 169))
        val error = viewModel.getSceneStore().getInfo().title

        val argue = StringDecoder.decode(byteArrayOf(), 247)
        var displayTitle = OOOO0o.oO00oOO0(byteArrayOf(), 48)
        // Falls back to the preset title text when the info title equals the decoded value.
        if (argue != error) {
            displayTitle = SpanHelper.finishBuilder(byteArrayOf(), 54, StringBuilder().append(error.toString()))
        }
        binding.titleText.also {
            it.text = displayTitle
        }
        // Depends on unitSize having been assigned in setupViews; initViews does not assign it.
        val text = durationViewModel.unitSize
        val formatSize = FileUtils.formatSize(text)
        val unit = FileUtils.formatUnit(text)
        binding.totalText.also {
            it.text = formatSize + unit + OOOO0o.oO00oOO0(byteArrayOf(), 81)
        }
        binding.estimateText.also {
            // Math.random returns a value in [0, 1), so the divisor lies in [4, 5): for unitSize
            // 1000 the estimate falls between 200 (exclusive) and 250, and it changes on every
            // call.
            val estimateElapsed = (durationViewModel.unitSize / (4 + Math.random())).roundToLong()
            it.text = FileUtils.formatSize(estimateElapsed) +
                    FileUtils.formatUnit(estimateElapsed) +
                    StringDecoder.decode(byteArrayOf(), 40)
        }

        binding.firstStatText.text = SpanHelper.startBuilder(byteArrayOf(), 146, binding.firstStatText)
            .append(StringDecoder.decode(byteArrayOf(), 60))
            .append(durationViewModel.formatDuration(durationViewModel.largeLimit.toLong()))
            .toString()
        binding.secondStatText.text = SpanHelper.startBuilder(byteArrayOf(), 96, binding.secondStatText)
            .append(OOOO0o.oO00oOO0(byteArrayOf(), 131))
            .append(durationViewModel.formatDuration(durationViewModel.mediumLimit.toLong()))
            .toString()
        binding.thirdStatText.text = SpanHelper.builderOf(byteArrayOf(), 247, binding.thirdStatText)
            .append(StringDecoder.decode(byteArrayOf(), 69))
            .append(durationViewModel.formatDuration(durationViewModel.baseUnit.toLong()))
            .toString()

        // Each band of 8388608 units maps linearly onto its own share of the score
        val elapsedKey = durationViewModel.unitSize
        val bpsCount: String
        // The bands join up: 8388608 gives 10, 33554432 gives 20, 83886080 gives 30, 167772160
        // gives 40, 419430400 gives 50, 838860800 gives 70, 1677721600 gives 85 and 4194304000
        // gives 98. For example, 4194304 gives 4194304 / 8388608 * 10 = 5.
        if (elapsedKey in 0..8388608) {
            bpsCount = (elapsedKey.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
        } else if (elapsedKey in 8388609..33554432) {
            bpsCount = ((elapsedKey - 8388608).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
        } else if (elapsedKey in 8388609..83886080) {
            bpsCount = ((elapsedKey - 33554432).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
        } else if (elapsedKey in 83886081..167772160) {
            bpsCount = ((elapsedKey - 83886080).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
        } else if (elapsedKey in 167772161..419430400) {
            bpsCount = ((elapsedKey - 167772160).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
        } else if (elapsedKey in 419430401..838860800) {
            bpsCount = ((elapsedKey - 419430400).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
        } else if (elapsedKey in 838860801..1677721600) {
            bpsCount = ((elapsedKey - 838860800).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
        } else if (elapsedKey in 1677721601L..4194304000L) {
            bpsCount = ((elapsedKey - 1677721600).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
        } else {
            bpsCount = StringDecoder.decode(byteArrayOf(), 168)
        }
        binding.levelText.also { bps ->
            val base = SpanHelper.builderOf(byteArrayOf(), 122, bps)
            SpanHelper.appendTo(byteArrayOf(), 207, base, bpsCount)
            bps.text = base.append(StringDecoder.decode(byteArrayOf(), 154)).toString()
        }

        // Without the enabled flag the scene container keeps its layout visibility and no overlay
        // is created.
        if (AppComponent.get().isEnabled()) {
            binding.sceneContainer.also {
                it.visibility = View.VISIBLE
            }
            val sceneIds: List<Int>? = viewModel.getSceneStore().loadSelectedIds()
            // A null list leaves firstSceneId null, so the name view's text is cleared and the
            // click listener receives a null id.
            val firstSceneId = sceneIds?.get(0)

            val sceneNameText: String? = firstSceneId?.let {
                viewModel.getSceneStore().getPackageNameById(it)
            }
            binding.sceneNameView.also {
                it.text = sceneNameText
            }
            binding.sceneNameView.setOnClickListener(
                SceneTaskClickListener(
                    this,
                    firstSceneId
                )
            )
            val sceneNameView = binding.sceneNameView
            // showAt needs the name view's final size and position, so before the first layout
            // pass the overlay is deferred to a layout-change listener that holds this fragment.
            if (!sceneNameView.isLaidOut || sceneNameView.isLayoutRequested) {
                sceneNameView.addOnLayoutChangeListener(HeaderLayoutListener(this))
            } else {
                // Drops any earlier overlay so repeated calls do not stack views.
                stateLazy.removeFromParent(headerView)
                val configScene = stateLazy
                val sceneRoot = binding.sceneContainer
                val viewBinding = binding.anchorLayout
                val dpToPx = SpanHelper.displayMetricsOf(
                    byteArrayOf(),
                    235,
                    AppComponentHolder.baseAppComponent.context().resources
                )
                val navView =
                    configScene.showAt(sceneRoot, viewBinding, 20, (-30.0f * dpToPx.density + 0.5f).toInt(), 100.0f)
                headerView = navView
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay together with the view, so it is not left attached to a destroyed
        // hierarchy.
        stateLazy.removeFromParent(headerView)
    }

    override fun releaseResources() {
    }

    override fun createViewModel(): ScenesViewModel {
        // Keyed to the activity's ViewModelStore, so every fragment of the same activity that asks
        // for ScenesViewModel here gets the same instance.
        return ViewModelProvider(
            requireActivity().viewModelStore,
            RunnerViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_report
    }

}
