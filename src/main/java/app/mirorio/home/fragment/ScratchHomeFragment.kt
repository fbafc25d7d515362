/*
 * Runs the scratch-card home screen. initView connects the activity-scoped ScratchViewModel's
 * LiveData to the marquee, a reward ad and three award dialogs, and picks a pointer animator from
 * PointerAnimStyle. It sends throttled button clicks to a network request whose result goes to
 * ReadyCallback. When the Lottie reveal ends, animationListener counts down the view model's
 * remaining cards, routes the picked award, and saves the state as JSON through ApiClient.
 * refreshProgress animates the pointer from the last ProgressTracker value to the new one and
 * plays the shared coin sound.
 */
package app.mirorio.home.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.util.log.Logger
import app.common.base.core.net.http.client.ApiClient
import app.base.core.network.request.RequestObservable
import app.base.core.network.request.RequestParams
import app.scratch.ui.mirorio.R as CommonR
import app.lottery.dialog.AwardDialogFragment as AmountAwardDialog
import app.lottery.dialog.LotteryPresenter as AwardDialogHelper
import app.lottery.dialog.FontSize as AwardInfo
import app.lottery.dialog.GiftBigDialog as BonusAwardDialog
import app.lottery.dialog.LotteryRedPacketFragment as FixedAwardDialog
import app.base.fragment.BaseBindingFragment as BaseFragment
import app.base.fragment.ViewModelBase as BaseViewModel
import app.base.fragment.ErrorState as MessageEvent
import app.progress.tracker.ProgressTracker
import app.ui.animation.animate as bindRotationAnimation
import app.ads.fullscreen.AdLauncher as RewardHelper
import app.lottery.util.TimeUtils as DateChecker
import app.animation.overlay.LottieOverlayConfig as DisplayOptions
import app.game.scratch.common.util.GamePage
import app.animation.overlay.MediaPlayerHolder as GoldSoundPlayer
import app.animation.overlay.SharedElementTransition as GuideAnimations
import app.game.scratch.common.util.PageTracker
import app.ui.animation.controller.ValueAnimatorController as BouncePointerAnimator
import app.ui.animation.controller.ValueAnimatorController as ElasticPointerAnimator
import app.ui.animation.controller.ValueAnimatorController as LinearPointerAnimator
import app.game.scratch.common.util.anim.PointerAnimStyle
import app.ui.animation.controller.BaseAnimationController as PointerAnimator
import app.ui.animation.controller.ValueAnimatorController as SpringPointerAnimator
import app.ui.marquee.MarqueeRestartTask as MarqueeStartRunnable
import cache.config.CacheConfig as ScratchState
import app.page.viewmodel.LoadErrorHandler as SaveFailureConsumer
import app.page.viewmodel.NoOpHandler as SaveSuccessConsumer
import app.page.viewmodel.PageViewModel as ScratchViewModel
import app.scratch.ui.binding.ScratchBindingBase as GameScratchFragmentMirorioBinding
import app.strings.codec.StringCodec
import app.cleanup.appmanager.stats.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import app.toolbar.CommonToolbar as GameToolbar
import java.util.concurrent.TimeUnit

/**
 * 刮刮卡首页
 */
@Route(path = "/mirorio/pages/home")
class ScratchHomeFragment : BaseFragment<GameScratchFragmentMirorioBinding>() {

    val displayOptionsLazy: Lazy<DisplayOptions> = lazy { DisplayOptions() }

    /**
     * Scoped to requireActivity(), so other fragments of the same activity get this same instance;
     * it is created on the first scratchViewModel() call, which must come after the fragment is
     * attached or requireActivity() throws.
     */
    private val viewModelLazy: Lazy<ScratchViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchViewModel::class.java)
    }

    private val controllerLazy: Lazy<AwardDialogHelper> = lazy {
        AwardDialogHelper(this)
    }

    /**
     * Last progress read from ProgressTracker, so the first refreshProgress animates from 0 to the
     * tracker's current value.
     */
    private var progressValue = 0f

    /**
     * Stays null until initView assigns it; before that, refreshProgress skips the pointer
     * animation through the safe call.
     */
    private var animatorController: PointerAnimator? = null

    /**
     * Written only by the toggleSwitch listener in initView and mirrors the switch's checked
     * state.
     */
    var soundEnabled: Boolean = false

    /**
     * One shared instance is exposed as INSTANCE, and onChanged ignores the value it receives.
     */
    class BooleanObserver : Observer<Boolean> {
        companion object {
            @JvmStatic
            val INSTANCE = BooleanObserver()
        }

        override fun onChanged(value: Boolean) {

        }
    }

    /**
     * Returns the same activity-scoped instance that scratchViewModel() returns, so the base class
     * and this fragment work on one view model.
     */
    override fun createViewModel(): BaseViewModel = scratchViewModel()

    override fun initData() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): GameScratchFragmentMirorioBinding {
        return GameScratchFragmentMirorioBinding.inflate(inflater, group, false)
    }

    override fun initView() {
        // Fires on every initView call, so the event is recorded again each time the view is
        // recreated.
        EventTracker.track(OOOO0o.oO00oOO0(byteArrayOf(), 220))

        requireBinding().contentBinding.setViewModel(scratchViewModel())

        // Only a non-empty list replaces the marquee messages; an empty list leaves the previous
        // messages scrolling. The restart is posted so it runs on the view's message queue after
        // the current update.
        scratchViewModel().entryList.observe(
            this,
            Observer<ArrayList<String>> { list ->
                val marqueeView = requireBinding().contentBinding.marqueeView
                val animIn = marqueeView.animInRes
                val animOut = marqueeView.animOutRes
                if (list.isNotEmpty()) {
                    marqueeView.setMessages(list)
                    marqueeView.post(MarqueeStartRunnable(marqueeView, animIn, animOut))
                }
            })

        scratchViewModel().switchState.observe(
            this,
            BooleanObserver.INSTANCE
        )

        // The path fed every fourth reveal from onAnimationEnd: each award shows a reward ad, and
        // RewardClickHandler receives the fragment and that award.
        scratchViewModel().fontSize.observe(
            this,
            object : Observer<AwardInfo> {
                override fun onChanged(award: AwardInfo) {
                    val tag = OOOO0o.oO00oOO0(byteArrayOf(), 140)
                    RewardHelper.showRewardAd(tag, childFragmentManager, RewardClickHandler(this@ScratchHomeFragment, award))
                }
            })

        // The dialog is always built with the fixed argument 5; the observed value goes only to
        // DialogResultCallback.
        scratchViewModel().smallScale.observe(
            this,
            Observer<Float> { value ->
                awardDialogHelper().requestWithCallback(
                    FixedAwardDialog.newInstance(5),
                    parentFragmentManager,
                    OOOO0o.oO00oOO0(byteArrayOf(), 161),
                    DialogResultCallback(this, value)
                )
            })

        // Unlike the small case, the value goes into the dialog itself, and the result only
        // triggers a refresh through RefreshCallback.
        scratchViewModel().mediumScale.observe(
            this,
            Observer<Float> { value ->
                awardDialogHelper().requestWithCallback(
                    AmountAwardDialog.generateInitProgress(value),
                    parentFragmentManager,
                    OOOO0o.oO00oOO0(byteArrayOf(), 172),
                    RefreshCallback(this)
                )
            })

        scratchViewModel().largeScale.observe(
            this,
            Observer<Float> { value ->
                awardDialogHelper().requestWithCallback(
                    BonusAwardDialog.newInstance(value),
                    parentFragmentManager,
                    StringCodec.decode(byteArrayOf(), 38),
                    RefreshCallback(this)
                )
            })

        requireBinding().contentBinding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            soundEnabled = isChecked
        }

        // The style is read once per initView. The when covers all four PointerAnimStyle values,
        // and every alias here imports ValueAnimatorController, so each branch builds that class
        // with the same arguments.
        val style = PointerAnimStyle.current
        // The controller hands back a MutableLiveData, which is observed with
        // WalletBalanceObserver under this fragment's lifecycle.
        val onStateReady = object : (MutableLiveData<*>) -> Unit {
            override fun invoke(liveData: MutableLiveData<*>) {
                liveData.observe(this@ScratchHomeFragment, WalletBalanceObserver(this@ScratchHomeFragment))
            }
        }
        animatorController = when (style) {
            PointerAnimStyle.LINEAR -> LinearPointerAnimator(this, onStateReady)
            PointerAnimStyle.ELASTIC -> ElasticPointerAnimator(this, onStateReady)
            PointerAnimStyle.BOUNCE -> BouncePointerAnimator(this, onStateReady)
            PointerAnimStyle.SPRING -> SpringPointerAnimator(this, onStateReady)
        }

        // Disables onButton while the reveal plays and runs the award and save steps when it ends.
        requireBinding().contentBinding.lottieView.addAnimatorListener(animationListener)

        // throttleFirst lets the first click through and drops the rest for one second. For clicks
        // at 0, 400 and 1200 ms, only the clicks at 0 and 1200 ms issue a request.
        val scratchClicks = requireBinding().contentBinding.onButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
        scratchClicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                // Each accepted click sends its own request, and the result is delivered on the
                // main thread to ReadyCallback. A failure reaches the empty onError, so nothing
                // changes on screen.
                RequestObservable(
                    RequestParams(
                        OOOO0o.oO00oOO0(byteArrayOf(), 41),
                        OOOO0o.oO00oOO0(byteArrayOf(), 212)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {}, onNext = ReadyCallback(this@ScratchHomeFragment))
            }
        })

        // The broadcast is sent through the application context from baseAppComponent, which stays
        // usable after finish().
        requireBinding().toolbarBinding.setToolbarListener(object : GameToolbar.ToolbarListener {
            override fun onRightClicked() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(baseAppComponent.context())
                    .sendBroadcast(Intent(StringCodec.decode(byteArrayOf(), 93)))
            }

            // Unlike the right button, back only finishes the activity and sends no broadcast.
            override fun onBackClicked() {
                requireActivity().finish()

            }
        })

        requireBinding().contentBinding.onButton.addOnLayoutChangeListener(
            PositionOnLayoutListener(
                this
            )
        )
        requireBinding().contentBinding.onButton.bindRotationAnimation(
            this@ScratchHomeFragment
        )

        // Runs last, after animatorController has been assigned, so the first pointer animation is
        // not skipped.
        refreshProgress()
    }

    /**
     * Makes animView visible if it is hidden, then animates it as a shared element between
     * rootLayout and the toolbar view; AnimationEndListener receives this fragment for the end
     * callback.
     */
    fun showPointerGuide() {
        val pointer = requireBinding().contentBinding.animView
        if (pointer.visibility != View.VISIBLE) {
            requireBinding().contentBinding.animView.visibility = View.VISIBLE
        }
        GuideAnimations.animateSharedElement(
            requireBinding().rootLayout,
            requireBinding().contentBinding.animView,
            requireBinding().toolbarBinding.getToolbarView(),
            4,
            AnimationEndListener(this)
        )
    }

    /**
     * Animates over 1000 ms from the previous value to the new one. For example, 0.3 then a
     * tracker value of 0.5 animates 0.3→0.5; an unchanged value animates between equal endpoints.
     * The MediaPlayer is created once from the application context, kept in GoldSoundPlayer.player
     * and reused on later calls.
     */
    fun refreshProgress() {
        val previous = progressValue
        progressValue = ProgressTracker.getInstance().value
        val current = progressValue
        animatorController?.startAnimation(
            requireBinding().contentBinding.animView,
            1000L,
            previous, current
        )
        val context = requireContext()
        if (GoldSoundPlayer.player == null) {
            GoldSoundPlayer.player = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        GoldSoundPlayer.player?.start()
    }

    fun scratchViewModel(): ScratchViewModel = viewModelLazy.value

    fun awardDialogHelper(): AwardDialogHelper = controllerLazy.value

    /** Plays the scratch card's animation (the server said yes); [animationListener] awards at its end. */
    fun playScratchReveal() = requireBinding().contentBinding.lottieView.playAnimation()

    /** The coin sound that [refreshProgress] loads. */
    fun playCoinSound() {
        // Does nothing until refreshProgress has created the shared player.
        GoldSoundPlayer.player?.start()
    }

    /**
     * Built when the fragment is constructed, but requireBinding() is only called inside
     * callbacks, which run while the view exists.
     */
    val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Keeps a new click from starting another request or reveal while this one plays.
            requireBinding().contentBinding.onButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            requireBinding().contentBinding.onButton.isEnabled = true

            scratchViewModel().run {

                // The count is decremented before the test. A value of 1 becomes 0 and the award
                // path runs; 0 becomes -1 and only the message event is posted.
                if (--currentPage < 0) {
                    stateHolder.value =
                        MessageEvent(OOOO0o.oO00oOO0(byteArrayOf(), 248))
                } else {
                    pageIndex++
                    switchState.value = true
                    // The cast throws ClassCastException if the picked value is not an AwardInfo.
                    val awardInfo = getHolders().second.pickValue().value as AwardInfo

                    // Every fourth reveal (pageIndex 4, 8, …) sends the award to fontSize, which
                    // triggers the reward-ad observer; the other reveals apply it directly.
                    if (pageIndex % 4 == 0) {
                        fontSize.value = awardInfo
                    } else {
                        applyFontSize(awardInfo)
                    }

                    // The remaining count is stored in the state and also shown in messages,
                    // appended to the decoded text.
                    state.size = currentPage
                    messages.value = StringCodec.decode(byteArrayOf(), 216) + currentPage + ""

                    // 保存当前刮卡状态
                    val key = OOOO0o.oO00oOO0(byteArrayOf(), 165)
                    // This is the same object whose size was just set. If its timestamp is
                    // expired, reset() runs before serialization, so the saved JSON holds whatever
                    // reset() leaves.
                    val state = this.state
                    if (DateChecker.isExpired(state.timestamp)) {
                        Logger.tag(StringCodec.decode(byteArrayOf(), 79)).d(
                            StringCodec.decode(byteArrayOf(), 80)
                                    + ScratchState::class.java.simpleName
                                    + OOOO0o.oO00oOO0(byteArrayOf(), 99)
                        )
                        Logger.tag(StringCodec.decode(byteArrayOf(), 79)).d(
                            OOOO0o.oO00oOO0(byteArrayOf(), 196) + state.timestamp
                                    + StringCodec.decode(byteArrayOf(), 31) + System.currentTimeMillis()
                                    + StringCodec.decode(byteArrayOf(), 25)
                        )
                        state.reset()
                    }
                    // Serialized on the main thread. The put runs on the io scheduler, its outcome
                    // is handled on the main thread, and the Disposable is handed to emitState.
                    // Inside run, this is the view model, so SaveFailureConsumer receives the view
                    // model.
                    val json = baseAppComponent.gson().toJson(state)
                    val store = ApiClient.getInstance()
                    emitState(
                        store.put(key, json)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SaveSuccessConsumer, SaveFailureConsumer(this))
                    )
                }
            }
            // Runs in both branches and rewinds the animation to its first frame, so the next
            // playAnimation starts from the beginning.
            requireBinding().contentBinding.lottieView.cancelAnimation()
            requireBinding().contentBinding.lottieView.setProgress(0f)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Records entering the page on every resume, including a return from the background.
     */
    override fun onResume() {
        super.onResume()
        PageTracker.enterPage(GamePage.MIRORIO)
    }
}
