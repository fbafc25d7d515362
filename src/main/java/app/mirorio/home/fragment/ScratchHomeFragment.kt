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
import app.base.core.lib.log.printer.Logger
import app.base.core.lib.storage.local.prefs.PrefsProvider
import app.base.core.network.request.RequestObservable
import app.base.core.network.request.RequestParams
import app.game.scratch.common.R as CommonR
import app.game.scratch.common.award.AmountAwardDialog
import app.game.scratch.common.award.AwardDialogHelper
import app.game.scratch.common.award.AwardInfo
import app.game.scratch.common.award.BonusAwardDialog
import app.game.scratch.common.award.FixedAwardDialog
import app.base.fragment.BaseFragment
import app.game.scratch.common.base.BaseViewModel
import app.game.scratch.common.base.MessageEvent
import app.game.scratch.common.data.progress.ProgressRepository
import app.game.scratch.common.ext.bindRotationAnimation
import app.game.scratch.common.reward.RewardHelper
import app.game.scratch.common.util.DateChecker
import app.game.scratch.common.util.DisplayOptions
import app.game.scratch.common.util.GamePage
import app.game.scratch.common.util.GoldSoundPlayer
import app.game.scratch.common.util.GuideAnimations
import app.game.scratch.common.util.PageTracker
import app.game.scratch.common.util.anim.BouncePointerAnimator
import app.game.scratch.common.util.anim.ElasticPointerAnimator
import app.game.scratch.common.util.anim.LinearPointerAnimator
import app.game.scratch.common.util.anim.PointerAnimStyle
import app.game.scratch.common.util.anim.PointerAnimator
import app.game.scratch.common.util.anim.SpringPointerAnimator
import app.game.scratch.common.widget.marquee.MarqueeStartRunnable
import app.game.scratch.logic.model.ScratchState
import app.game.scratch.logic.viewmodel.SaveFailureConsumer
import app.game.scratch.logic.viewmodel.SaveSuccessConsumer
import app.game.scratch.logic.viewmodel.ScratchViewModel
import app.game.scratch.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.strings.codec.StringCodec
import app.support.kit.common.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import widgets.toolbar.GameToolbar
import java.util.concurrent.TimeUnit

/**
 * 刮刮卡首页
 */
@Route(path = "/mirorio/pages/home")
class ScratchHomeFragment : BaseFragment<GameScratchFragmentMirorioBinding>() {

    private val displayOptionsLazy: Lazy<DisplayOptions> = lazy { DisplayOptions() }

    private val viewModelLazy: Lazy<ScratchViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchViewModel::class.java)
    }

    private val controllerLazy: Lazy<AwardDialogHelper> = lazy {
        AwardDialogHelper(this)
    }

    private var progressValue = 0f

    private var animatorController: PointerAnimator? = null

    private var soundEnabled: Boolean = false

    class BooleanObserver : Observer<Boolean> {
        companion object {
            @JvmStatic
            val INSTANCE = BooleanObserver()
        }

        override fun onChanged(value: Boolean) {

        }
    }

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
        EventTracker.track(OOOO0o.oO00oOO0(byteArrayOf(), 220))

        binding().content.setViewModel(scratchViewModel())

        scratchViewModel().marqueeMessages.observe(
            this,
            Observer<ArrayList<String>> { list ->
                val marqueeView = binding().content.marqueeView
                val animIn = marqueeView.animInRes
                val animOut = marqueeView.animOutRes
                if (list.isNotEmpty()) {
                    marqueeView.setMessages(list)
                    marqueeView.post(MarqueeStartRunnable(marqueeView, animIn, animOut))
                }
            })

        scratchViewModel().scratchingState.observe(
            this,
            BooleanObserver.INSTANCE
        )

        scratchViewModel().rewardEvent.observe(
            this,
            object : Observer<AwardInfo> {
                override fun onChanged(award: AwardInfo) {
                    val tag = OOOO0o.oO00oOO0(byteArrayOf(), 140)
                    RewardHelper.showReward(tag, childFragmentManager, RewardAwardCallback(this, award))
                }
            })

        scratchViewModel().fixedAwardEvent.observe(
            this,
            Observer<Float> { value ->
                awardDialogHelper().show(
                    FixedAwardDialog.newInstance(5),
                    parentFragmentManager,
                    OOOO0o.oO00oOO0(byteArrayOf(), 161),
                    FixedAwardCallback(this, value)
                )
            })

        scratchViewModel().amountAwardEvent.observe(
            this,
            Observer<Float> { value ->
                awardDialogHelper().show(
                    AmountAwardDialog.newInstance(value),
                    parentFragmentManager,
                    OOOO0o.oO00oOO0(byteArrayOf(), 172),
                    AmountAwardCallback(this)
                )
            })

        scratchViewModel().bonusAwardEvent.observe(
            this,
            Observer<Float> { value ->
                awardDialogHelper().show(
                    BonusAwardDialog.newInstance(value),
                    parentFragmentManager,
                    StringCodec.decode(byteArrayOf(), 38),
                    BonusAwardCallback(this)
                )
            })

        binding().content.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            soundEnabled = isChecked
        }

        val style = PointerAnimStyle.current
        val onStateReady = object : (MutableLiveData<*>) -> Unit {
            override fun invoke(liveData: MutableLiveData<*>) {
                liveData.observe(this@ScratchHomeFragment, PointerStateObserver(this))
            }
        }
        animatorController = when (style) {
            PointerAnimStyle.LINEAR -> LinearPointerAnimator(this, onStateReady)
            PointerAnimStyle.ELASTIC -> ElasticPointerAnimator(this, onStateReady)
            PointerAnimStyle.BOUNCE -> BouncePointerAnimator(this, onStateReady)
            PointerAnimStyle.SPRING -> SpringPointerAnimator(this, onStateReady)
        }

        binding().content.scratchAnimation.addAnimatorListener(animationListener)

        val scratchClicks = binding().content.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
        scratchClicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                RequestObservable(
                    RequestParams(
                        OOOO0o.oO00oOO0(byteArrayOf(), 41),
                        OOOO0o.oO00oOO0(byteArrayOf(), 212)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ScratchClickHandler(this))
            }
        })

        binding().toolbar.setToolbarListener(object : GameToolbar.ToolbarListener {
            override fun onActionClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(baseAppComponent.context())
                    .sendBroadcast(Intent(StringCodec.decode(byteArrayOf(), 93)))
            }

            override fun onBackClick() {
                requireActivity().finish()

            }
        })

        binding().content.scratchButton.addOnLayoutChangeListener(
            ScratchButtonLayoutListener(
                this
            )
        )
        binding().content.scratchButton.bindRotationAnimation(
            this@ScratchHomeFragment
        )

        refreshProgress()
    }

    fun showPointerGuide() {
        val pointer = binding().content.progressPointer
        if (pointer.visibility != View.VISIBLE) {
            binding().content.progressPointer.visibility = View.VISIBLE
        }
        GuideAnimations.play(
            binding().container,
            binding().content.progressPointer,
            binding().toolbar.titleView(),
            4,
            GuideFinishCallback(this)
        )
    }

    fun refreshProgress() {
        val previous = progressValue
        progressValue = ProgressRepository.instance().currentProgress()
        val current = progressValue
        animatorController?.animate(
            binding().content.progressPointer,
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

    val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding().content.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding().content.scratchButton.isEnabled = true

            scratchViewModel().run {

                if (--freeCount < 0) {
                    loginEvent.o0OO00oO(
                        MessageEvent(OOOO0o.oO00oOO0(byteArrayOf(), 248))
                    )
                } else {
                    doScratchCount++
                    scratchingState.o0OO00oO(true)
                    val awardInfo = repository.awardPicker.next() as AwardInfo

                    if (doScratchCount % 4 == 0) {
                        rewardEvent.o0OO00oO(awardInfo)
                    } else {
                        showAward(awardInfo)
                    }

                    realState.freeCount = freeCount
                    pageEvent.o0OO00oO(StringCodec.decode(byteArrayOf(), 216) + freeCount + "")

                    // 保存当前刮卡状态
                    val key = OOOO0o.oO00oOO0(byteArrayOf(), 165)
                    val state = realState
                    if (DateChecker.isNewDay(state.recordTime)) {
                        Logger.tag(StringCodec.decode(byteArrayOf(), 79)).d(
                            StringCodec.decode(byteArrayOf(), 80)
                                    + ScratchState::class.java.simpleName
                                    + OOOO0o.oO00oOO0(byteArrayOf(), 99)
                        )
                        Logger.tag(StringCodec.decode(byteArrayOf(), 79)).d(
                            OOOO0o.oO00oOO0(byteArrayOf(), 196) + state.recordTime
                                    + StringCodec.decode(byteArrayOf(), 31) + System.currentTimeMillis()
                                    + StringCodec.decode(byteArrayOf(), 25)
                        )
                        state.reset()
                    }
                    val json = baseAppComponent.gson().toJson(state)
                    val store = PrefsProvider.get()
                    addDisposable(
                        store.put(key, json)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SaveSuccessConsumer, SaveFailureConsumer(this))
                    )
                }
            }
            binding().content.scratchAnimation.o00oo0o0()
            binding().content.scratchAnimation.setProgress(0f)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        PageTracker.enterPage(GamePage.MIRORIO)
    }
}
