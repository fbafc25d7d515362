/*
 * Runs the lottery wheel page. Each press of the residue spin button spends one draw, picks a
 * weighted prize range, advances a three-step prize ladder and spins the residue image to the
 * prize's angle. When that spin ends, WheelStopObserver calls handleMode to open the matching
 * dialog. The award and big-gift dialogs then fly a ball to the coin button, and its landing
 * presses the spin button again while the auto switch is on. Separately, every ProgressTracker
 * value rotates the dial image to it and plays a coin sound, and an activity-scoped
 * SettingsPresenter holds the LiveData that drive the views.
 */
package app.ads.fullscreen

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.ads.databinding.GameLotteryFragmentDialBinding
import app.lottery.adapter.LotteryRedPacketAdapter
import app.lottery.model.LotteryData
import app.ads.fullscreen.viewmodel.ConfigErrorConsumer
import app.ads.fullscreen.viewmodel.ConfigSuccessConsumer
import app.session.SettingsPresenter
import app.base.R
import app.base.ad.AdLoader
import app.base.animation.AnimationEvent
import app.base.animation.AnimationScheduler
import app.base.animation.AnimationSound
import app.base.animation.BallAnimator
import app.base.animation.controller.AccelerateAnimationController
import app.base.animation.controller.AnimationTarget
import app.ui.animation.controller.BaseAnimationController
import app.base.animation.controller.DecelerateAnimationController
import app.base.animation.controller.LinearAnimationController
import app.base.animation.controller.OvershootAnimationController
import app.lottery.dialog.AwardDialogFragment
import app.lottery.dialog.GiftBigDialog
import app.lottery.dialog.LotteryPresenter
import app.lottery.dialog.LotteryRedPacketFragment
import app.lottery.dialog.LotteryRedPacketFragment2
import app.base.fragment.BaseBindingFragment
import app.base.fragment.BaseViewModel
import app.base.fragment.MessageEvent
import app.progress.tracker.ProgressTracker
import app.reporting.KeyValueStore
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import app.core.util.log.DownloadDelegate.Backend as DownloadDelegateLogger
import app.core.net.ApiClient
import app.support.lazy.LazyFactory
import app.text.builder.TextJoiner
import app.support.text.codec.impl.TextCodec
import app.logging.AppLogger
import app.config.store.WeightedPicker
import app.config.store.WeightedPicker.WeightedItem
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 幸运大转盘
 */
@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseBindingFragment<GameLotteryFragmentDialBinding>() {
    /**
     * A getter, so each use asks DownloadDelegate anew for the logger named after this class.
     */
    private val createLogger: DownloadDelegateLogger
        get() {
            return DownloadDelegate.forName(
                LotteryDialFragment::class.java.simpleName
            )
        }

    /**
     * Rotates the dial image in spinWheel. It is null before onFirstResume and after
     * onDestroyView, and then the safe calls skip animating.
     */
    var dialAnimator: BaseAnimationController? = null
    private var currentRotation = 0f
    /**
     * Resting angle of the residue image's last spin (0, 180, 270 or 315), used as the start of
     * the next spin.
     */
    private var targetRotation = 0f
    /**
     * Spins the residue image to the drawn prize, and WheelStopObserver sees when that spin ends.
     */
    var wheelAnimator: BaseAnimationController? = null
    var selectedIndex: Int = 0;
    var prizeAdapter: LotteryRedPacketAdapter? = null

    /**
     * The latest draw, which WheelStopObserver reads when the spin ends.
     */
    var currentLottery: WeightedItem<IntRange>? = null
    var prizeList: MutableList<LotteryData.LotteryItem> = mutableListOf()

    override fun onFirstResume() {
        // The config request's disposable is handed to the view model, and its results arrive on
        // the main thread.
        dialViewModel.run {
            messenger.logEvent(TextCodec.decode(byteArrayOf(), 26))
            addDisposable(
                ApiClient.service()
                    .loadConfig(TextCodec.decode(byteArrayOf(), 67))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConfigSuccessConsumer(this), ConfigErrorConsumer(this))
            )
        }

        AdLoader.instance.show(
            OOOO0o.oO00oOO0(byteArrayOf(), 67), binding.residueLayout.adContainer, this,
            listener = AdTab
        )

        // 按动画类型创建转盘旋转控制器
        val wheelTarget = AnimationTarget.WHEEL
        val wheelCallback = { state: MutableLiveData<Any?> -> state.observe(this, WheelStopObserver(this)) }
        // The controller follows the target's position in AnimationTarget: 0 linear, 1 accelerate,
        // 2 decelerate, 3 overshoot, and any later entry throws. WheelStopObserver observes its
        // state LiveData under this fragment's lifecycle.
        wheelAnimator = when (wheelTarget.ordinal) {
            0 -> LinearAnimationController(this, wheelCallback)
            1 -> AccelerateAnimationController(this, wheelCallback)
            2 -> DecelerateAnimationController(this, wheelCallback)
            3 -> OvershootAnimationController(this, wheelCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        val dialTarget = AnimationTarget.DIAL
        val dialCallback = { state: MutableLiveData<Any?> -> state.observe(this) { } }
        // Same choice for the dial image, but an empty observer watches its state, so the end of
        // its spin triggers nothing.
        dialAnimator = when (dialTarget.ordinal) {
            0 -> LinearAnimationController(this, dialCallback)
            1 -> AccelerateAnimationController(this, dialCallback)
            2 -> DecelerateAnimationController(this, dialCallback)
            3 -> OvershootAnimationController(this, dialCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        // 设置按钮点击事件
        binding.spinButton.setOnClickListener(DialClickListener)

        // Each progress value refreshes the remaining draws and the auto switch. It also builds a
        // new adapter over data.items in a three-column grid and attaches the ladder click handler
        // to it.
        dialViewModel.progress.observe(this) { data ->
            // 设置剩余转盘次数组件监听
            binding.residueLayout.residueDegree.setAutoNum(data.amount)
            binding.residueLayout.residueDegree.setAutoLottery(data.open)
            // 设置奖品列表
            prizeList = data.items
            prizeAdapter = LotteryRedPacketAdapter(prizeList)

            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            binding.residueLayout.prizeRecycler.layoutManager = layoutManager
            binding.residueLayout.prizeRecycler.adapter = prizeAdapter

            prizeAdapter?.let { it.listener = PrizeItemClickListener(this) }
        }

        dialViewModel.autoNum.observe(this) {
            binding.residueLayout.residueDegree.setAutoNum(it)
        }

        // The spin handler posts progress's own items list, which is the list the adapter was
        // built on, so notifying the adapter shows the new counts.
        dialViewModel.items.observe(this) {
            prizeList = it
            prizeAdapter?.notifyDataSetChanged()
        }

        // Remembers the draw and spins the residue image to its angle.
        dialViewModel.current.observe(this) { data ->
            createLogger.logEvent(TextCodec.decode(byteArrayOf(), 55) + data.weight)
            this.currentLottery = data

            showRedPacket(data.weight, binding.residueLayout.residueImage)
        }

        // Writes the switch into the progress value, if there is one, then refreshes.
        binding.residueLayout.residueDegree.setSwitchListener { _, isChecked ->
            // 处理开关状态变化的逻辑
            dialViewModel.progress.value?.open = isChecked
            dialViewModel.refresh()
        }

        // Only the first click in each second passes, so fast taps spend one draw.
        binding.residueLayout.spinButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS) // 1秒内只触发第一次
            .subscribeBy(onNext = {
                if (binding.residueLayout.hintView.isVisible) binding.residueLayout.hintView.visibility = View.GONE
                dialViewModel.run {
                    // With no count yet, 30 is assumed, so the first press leaves 29.
                    val count = autoNum.value ?: 30
                    val num = count - 1
                    // At zero draws num is -1. That value is stored, a message event is posted,
                    // and nothing is drawn.
                    if (num < 0) {
                        KeyValueStore.Companion.instance().mmkv.encode(TextCodec.decode(byteArrayOf(), 247), num)
                        messageEvent.value = MessageEvent(TextCodec.decode(byteArrayOf(), 123))
                    } else {
                        AppLogger.log(OOOO0o.oO00oOO0(byteArrayOf(), 111))
                        autoNum.value = num

                        // 为每个类型创建对应的红包范围
                        current.value = WeightedPicker<IntRange>().apply {
                            add(WeightedItem(IntRange(20, 50)), 60)
                            add(WeightedItem(IntRange(60, 70)), 15)
                            add(WeightedItem(IntRange(150, 200)), 25)
                        }.pickValue()

                        val data = progress.value
                        if (data != null) {
                            data.amount = num
                            // Counts the draws used so far: with total 30 and num 29 it is 1.
                            // Draws 1–5 advance the first ladder step, 6–15 the second, 16–30 the
                            // third, and later draws none.
                            val residueNum = data.total - num
                            val logger = messenger
                            val builder = StringBuilder()
                            TextJoiner.appendDecoded(byteArrayOf(), 172, builder, residueNum)
                            logger.logEvent(builder.append(OOOO0o.oO00oOO0(byteArrayOf(), 86)).toString())
                            if (residueNum < 6) {
                                val prize = data.items[0]
                                // The step is claimed only on the press that makes current exactly
                                // 5; the second step uses 10.
                                if (++prize.current == 5) prize.claimed = true

                                items.value = data.items
                            } else if (residueNum < 16) {
                                val prize = data.items[1]
                                if (++prize.current == 10) prize.claimed = true

                                items.value = data.items
                            } else if (residueNum < 31) {
                                val prize = data.items[2]
                                // The third step's count stops at 30, and the step is claimed when
                                // the count reads 15 after this press.
                                if (data.items[2].current < 30) data.items[2].current++
                                if (prize.current == 15) prize.claimed = true

                                items.value = data.items
                            }
                        }

                        saveSettings(progress.value)
                    }
                }
            })

        // Every new tracker value rotates the dial image to it.
        ProgressTracker.getInstance().valueState.observe(this) {
            // 执行动画
            spinWheel()
        }
    }

    /**
     * 根据奖品权重弹出对应弹窗
     */
    fun handleMode(weight: Int?, value: Float, num: Int = 5) {
        // Weight 15 opens the red packet flow, 25 the big-gift dialog and 60 the award dialog.
        // Null or any other weight opens nothing.
        when (weight) {
            15 -> startLottery(num, value)
            25 -> {
                presenter.requestWithCallback(
                    GiftBigDialog.FACTORY.create(value), (parentFragmentManager),
                    OOOO0o.oO00oOO0(byteArrayOf(), 25), GiftDialogCallback(this)
                )
            }

            60 -> {
                presenter.requestWithCallback(
                    AwardDialogFragment.FACTORY.create(value), (parentFragmentManager),
                    OOOO0o.oO00oOO0(byteArrayOf(), 185), AwardDialogCallback(this)
                )
            }
        }
    }

    /**
     * 设置每次转动的目标角度
     */
    fun showRedPacket(weight: Int, dialImage: View) {
        // Each target is four full turns plus the prize's angle: 1620 = 1440 + 180, 1710 = 1440 +
        // 270, 1755 = 1440 + 315. The spin starts at the previous resting angle, which is then set
        // to this prize's angle, so the next spin begins where this one stopped. Other weights do
        // not spin.
        when (weight) {
            25 -> {
                createLogger.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 79))
                rotateView(dialImage, targetRotation, 1620f)
                targetRotation = 180f
            }

            60 -> {
                createLogger.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 104))
                rotateView(dialImage, targetRotation, 1710f)
                targetRotation = 270f
            }

            15 -> {
                createLogger.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 218))
                rotateView(dialImage, targetRotation, 1755f)
                targetRotation = 315f
            }
        }
    }

    /**
     * 旋转视图
     */
    fun rotateView(dialImage: View, vararg rotations: Float) {
        // Each spin takes two seconds, and the angles are passed on unchanged.
        wheelAnimator?.startAnimation(dialImage, 2000L, *rotations)
    }


    /**
     * 弹出红包弹窗
     */
    fun startLottery(num: Int, value: Float) {
        // RESULT_OK opens the second red packet with the amount. Any other result presses the spin
        // button when auto is on and rotates the dial image.
        presenter.requestWithCallback(
            LotteryRedPacketFragment.factory.create(num), (parentFragmentManager),
            OOOO0o.oO00oOO0(byteArrayOf(), 188)
        ) { result: Int ->
            if (result == Activity.RESULT_OK) {
                presenter.requestWithCallback(
                    LotteryRedPacketFragment2.factory.create(value), (parentFragmentManager),
                    OOOO0o.oO00oOO0(byteArrayOf(), 120)
                ) {

                }
            } else {
                // isAutoLottery uses !!, so it throws while progress has no value.
                if (isAutoLottery(this@LotteryDialFragment)) {
                    binding.residueLayout.spinButton.performClick()
                }
                spinWheel()
            }
        }
    }

    /**
     * 执行动画
     */
    private fun spinWheel() {
        // This local targetRotation shadows the field, and only currentRotation changes here. For
        // example, after 30 a tracker value of 90 animates the dial image from 30 to 90 over one
        // second.
        val startRotation = currentRotation
        val targetRotation = ProgressTracker.getInstance().value
        currentRotation = targetRotation

        dialAnimator?.startAnimation(binding.dialImage, 1000L, startRotation, targetRotation)

        // 播放音效
        val context = requireContext()
        // One player is made with the application context and reused until onDestroyView releases
        // it.
        if (AnimationSound.player == null) {
            AnimationSound.player = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        AnimationSound.player?.start()
    }

    /**
     * 显示转盘动画
     */
    fun showWheel() {
        // 确保球可见
        if (!binding.dialImage.isVisible) binding.dialImage.visibility = View.VISIBLE

        // 启动球的弹跳动画
        BallAnimator.instance.showAnimation(
            binding.dialLayout, binding.dialImage,
            binding.spinButton.binding.spinImage, 4,
            RedPacketAnimatorListener(this)
        )
    }

    val presenter: LotteryPresenter
        get() {
            return presenterLazy.value
        }

    private val presenterLazy = LazyFactory.of { LotteryPresenter(this) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    /**
     * Drops both controllers so later calls skip animating, and frees the shared player; spinWheel
     * makes a new one when it is needed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清除动画控制器引用
        dialAnimator = null
        wheelAnimator = null
        AnimationSound.player?.release()
        AnimationSound.player = null
    }

    override fun createViewModel(): BaseViewModel {
        return dialViewModel
    }


    override fun bindViewModel() {
        AppLogger.log(OOOO0o.oO00oOO0(byteArrayOf(), 43))
        binding.setViewModel(dialViewModel)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()

        // 恢复动画
        AnimationScheduler.dispatch(AnimationEvent.RESUME)
    }

    /**
     * Scoped to the activity through NewInstanceFactory, so SettingsPresenter needs a no-argument
     * constructor. It outlives this fragment's views and is shared with the activity's other
     * users, and its first access needs an attached fragment.
     */
    val dialViewModel: SettingsPresenter by LazyFactory.of {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[SettingsPresenter::class.java]
    }

    companion object {
        const val initialIndex = 0

        /**
         * 判断是否自动转动
         */
        private fun isAutoLottery(it: LotteryDialFragment) = (it.dialViewModel.progress.value?.open!!)
    }
}

/**
 * 转盘点击事件
 */
object DialClickListener : View.OnClickListener {
    /**
     * Sends a local broadcast, which only receivers in this process registered for its action can
     * see.
     */
    override fun onClick(v: View?) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(OOOO0o.oO00oOO0(byteArrayOf(), 20)))
    }
}
