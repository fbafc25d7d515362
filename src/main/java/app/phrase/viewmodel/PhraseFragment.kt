/*
 * Runs a phrase puzzle screen with two four-column grids, one for the puzzle slots and one for the
 * answer choices. loadData wires the view model's LiveData streams to helper observers and starts
 * a banner ad. Taps on an answer fill the matching slot through ItemClickListener, with
 * isSubmitting blocking overlapping submissions. A tap on the daily-reward counter starts the
 * reward flow once hearts run out. A hint overlay is held in overlayView: loadTask adds it over an
 * answer icon, and removeOverlay takes it off on every answer tap and when the view is destroyed.
 */
package app.phrase.viewmodel

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.fullscreen.AdLauncher
import app.common.data.DrawVideoQualityHelper
import app.common.reward.RewardSource
import app.animation.overlay.LottieOverlayConfig
import app.common.ui.PageTracker
import app.common.ui.PageType
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder
import app.phrase.R
import app.phrase.ui.fragment.BaseLazyFragment
import app.phrase.databinding.PhraseBindingBase
import app.model.Badge
import game.phrase.adapter.AnswerAdapter
import game.phrase.adapter.PhraseAdapter
import app.logging.AppLogger
import app.report.WeChatVideoPlayerConfigurator
import app.sdk.AccountManager
import app.sdk.UserInfo
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseLazyFragment<PhraseBindingBase>(), View.OnClickListener {

    /**
     * A non-null value means an overlay is showing; loadTask checks it so it never adds a second
     * one.
     */
    var overlayView: View? = null
    /**
     * findSelectedIcon returns null while this is null, so no hint overlay can be placed until it
     * is assigned.
     */
    var itemClickListener: AnswerAdapter? = null
    var phraseAdapter: PhraseAdapter? = null

    /**
     * Scoped to the activity, so the same instance is shared across view recreations; first access
     * needs the fragment to be attached because of requireActivity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    private val lottieOverlayConfig by lazy { LottieOverlayConfig() }
    var overlayJob: Job? = null
    /**
     * Starts at Int.MAX_VALUE, so the reward branch in onClick stays off until something lowers
     * it; a null value would make the !! there throw.
     */
    var remainHearts: Int? = DAY_REWARD_MAX


    override fun loadData() {
        Log.i(StringDecoder.decode(byteArrayOf(), 162), TextDecoder.decode(byteArrayOf(), 19))
        // In a vertical grid the span count is the number of columns, so both grids show four
        // items per row.
        binding.recycler.layoutManager =
                GridLayoutManager(requireContext(), GRID_SPAN_COUNT, GRID_ORIENTATION, false)
        binding.answerRecycler.layoutManager =
                GridLayoutManager(requireContext(), GRID_SPAN_COUNT, GRID_ORIENTATION, false)

        val configurator = WeChatVideoPlayerConfigurator.instance
        val accountResult = AccountManager.getInstance().accountData.value
        if (accountResult != null) {
            accountResult.data as UserInfo?
        }
        configurator.configure()

        // Bound to viewLifecycleOwner, so these observers detach at onDestroyView and are not
        // stacked when the view is created again.
        viewModel.contentState
                .observe(viewLifecycleOwner, PhraseListObserver(this))

        binding.header.setToolbarListener(AnimationHost(this))
        binding.dayRewardRemainingCountText.setOnClickListener(this)
        viewModel.errorState.observe(viewLifecycleOwner, CountBinder(this))
        viewModel.errorState.observe(viewLifecycleOwner,
                ErrorStateObserver(this))

        viewModel.selectionState.observe(viewLifecycleOwner,
                ItemChangeObserver(this))

        viewModel.statusState.observe(viewLifecycleOwner,
                CleanApkContinuation(this))

        viewModel.clickCount.observe(viewLifecycleOwner, NewsAdBinding(this))

        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 21))

        // The callback branches on role.ordinal, so reordering that enum's constants changes which
        // event is logged; any other ordinal logs nothing.
        AdLauncher.instance.showAd(StringDecoder.decode(byteArrayOf(), 103), binding.adLayout, this) { role ->
            when (role.ordinal) {
                3 -> {
                    AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 150))

                }
                4 -> {
                    AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 252))

                }
            }
        }
    }

    /**
     * Does nothing when no overlay is showing, so it can be called on every answer tap and on view
     * destruction.
     */
    fun removeOverlay() {
        val config = lottieOverlayConfig

        if (overlayView != null) {
            val parent = overlayView!!.parent
            // If the view has already been detached, only the reference is cleared.
            if (parent != null && parent is ViewGroup) {
                parent.removeView(overlayView)
            }
            overlayView = null
        }
    }

    /**
     * Override of [View.OnClickListener.onClick]
     */
    override fun onClick(view: View) {
        when (view) {
            binding.dayRewardRemainingCountText -> {
                // With the default remainHearts of Int.MAX_VALUE this branch never runs.
                if (remainHearts!! <= 0) {
                    val model = viewModel
                    val activity = requireActivity()
                    val level = model.errorState.value
                    if (level != null) {
                        // Progress is reset and saved, and isAnswered cleared, before the reward
                        // starts; the source is set to PHRASE before start so the reward is
                        // attributed to this screen.
                        level.progress.current = 0
                        model.launch { model.saveLevel(level) }
                        model.isAnswered = false
                        val helper = model.rewardHelper
                        helper.currentScene()
                        val reward = DrawVideoQualityHelper.getInstance().getRewardValue()
                        helper.source = RewardSource.PHRASE
                        helper.start(reward, activity)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.game_phrase_fragment_phrase

    override fun onDestroyView() {
        super.onDestroyView()
        overlayJob?.cancel()
        // The overlay hangs off binding.rootLayout, which belongs to the view being destroyed.
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        PageTracker.trackPage(PageType.PHRASE)
    }

    override fun initData() {}

    inner class ItemClickListener : AnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, badge: Badge?) {
            // The overlay is removed even when the badge is null and the tap is otherwise ignored.
            removeOverlay()

            if (badge == null) return

            AppLogger.logEvent(TextDecoder.decode(byteArrayOf(), 65))

            val model = viewModel
            val activity = requireActivity()
            // isSubmitting is set before any work, and only the missing-puzzle path clears it
            // here, so further taps are ignored until something else resets it.
            if (!model.isSubmitting) {
                model.isSubmitting = true
                model.isAnswered = true
                val puzzle = model.contentState.value
                if (puzzle == null) {
                    model.showToast(StringDecoder.decode(byteArrayOf(), 78))
                    model.isSubmitting = false
                } else {
                    // Slots are laid out four per row
                    val slot = puzzle.items[puzzle.height * 4 + puzzle.width]
                    slot.note = badge.label
                    // Setting value notifies active observers at once, so ItemChangeObserver sees
                    // the slot before the coroutine runs selectPhrase.
                    model.selectionState.value = slot
                    model.launch { model.selectPhrase(slot, badge, activity) }
                }
            }
        }
    }

    /** A new grid is in: the hint plays over the right answer's choice ([findSelectedIcon]) once it is laid out. */
    fun loadTask() {
        // Posting waits for the pending layout pass, so the answer view holders exist when
        // findSelectedIcon looks them up.
        binding.answerRecycler.post {
            val icon = findSelectedIcon()
            if (overlayView == null && icon != null) overlayView = lottieOverlayConfig.addLottieOverlay(binding.rootLayout, icon)
        }
    }

    fun findSelectedIcon(): View? {
        val item = viewModel.findSelectedItem()
        return if (item != null && itemClickListener != null) {
            // item.level is used as the layout position; the result is null when no holder is laid
            // out there or it is not an AnswerViewHolder.
            val holder = binding.answerRecycler.findViewHolderForLayoutPosition(item.level)
            if (holder is AnswerAdapter.AnswerViewHolder) holder.icon else null
        } else null
    }


    companion object {
        private const val DAY_REWARD_MAX = Int.MAX_VALUE
        private const val GRID_ORIENTATION = RecyclerView.VERTICAL
        private const val GRID_SPAN_COUNT = 4

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 70)
        }
    }
}
