/*
 * Drives a timed vibration sequence whose progress is counted in timer ticks over a 20 second
 * budget. nextStep moves through start, hold and resume by writing observedMode, and its observer
 * does the side effects: it either starts a ProgressTimer with looping vibration, or stops both
 * and remembers the progress. On each tick, ProgressTimer writes tickCount, remainingMillis and
 * mode back into this object. reset restores the defaults when the lifecycle owner is created and
 * when a phase ends.
 */
package app.client.core.module.feature.common.session.control.util

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EventBuilder(
    context: Context) : DefaultLifecycleObserver {
    /**
     * Looked up by a service name built at runtime; the cast fails at construction if the service
     * is missing or is not a Vibrator.
     */
    private val vibrator: Vibrator =
        context.getSystemService(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 181)) as Vibrator

    /**
     * Callbacks default to shared no-op handlers: finishAction fires when a timed phase starts,
     * startAction on reset(false), cancelAction on hold, and idleAction when the timer runs out.
     */
    var finishAction: () -> Unit = AwardModelFactory.Companion.finishAction
    /**
     * Receives the progress value from every timer tick; the default ignores it.
     */
    var progressListener: (Int) -> Unit = ActionEventHandler.Companion.instance
    var idleAction: () -> Unit = AwardModelFactory.Companion.idleAction
    var startAction: () -> Unit = AwardModelFactory.Companion.startAction
    var cancelAction: () -> Unit = AwardModelFactory.Companion.cancelAction
    /**
     * At most one timer exists, because stopTimers cancels and clears it before a new one is
     * created.
     */
    private var timer: CountDownTimer? = null

    /** 当前状态  */
    var state: Int = -1
    /**
     * Length of the next timed phase: 20000 ms after reset, or the time left when resuming from
     * hold.
     */
    private var durationMillis = 1000 * 20.toLong()
    /**
     * ProgressTimer writes the time left in the running phase here on each tick, and resume uses
     * it as its duration.
     */
    var remainingMillis: Long = 0
    /**
     * Ticks seen in the current phase; each tick adds one progress point, and resume clears it.
     */
    var tickCount = 0

    /** 当前进度  */
    var mode: Int = 0

    /** 当前阶段开始的进度  */
    var tickOffset = 0
    /**
     * Starts a timed phase: it stops everything, starts a fresh timer over durationMillis with 200
     * ms ticks, notifies, then vibrates. The default repeat index 0 loops the waveform until
     * stopTimers cancels it.
     */
    private fun startVibration(
        newPattern: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        stopTimers()
        if (this.timer == null) {
            this.timer = ProgressTimer(this, this.durationMillis, 200).start()
        }
        finishAction()
        vibrate(newPattern, amplitudes, repeat)
    }

    /**
     * Start goes to hold, hold and resume alternate, and idle or finished start again; any other
     * state does nothing.
     */
    fun nextStep() {
        when (state) {
            StateEnum.STATE_INFLATE -> setMode(StateEnum.STATE_HOLD)
            StateEnum.STATE_HOLD -> setMode(StateEnum.STATE_DEFLATE)
            StateEnum.STATE_DEFLATE -> setMode(StateEnum.STATE_HOLD)
            StateEnum.IDLE, StateEnum.FINISHED -> setMode(StateEnum.STATE_INFLATE)
        }
    }

    /** 震动较短时间  */
    fun shortPulse() {
        // One 100 ms pulse with repeat -1, so it plays once and leaves the timer and state alone.
        vibrate(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    /**
     * 震动
     *
     * @param pattern   震动数组 [延迟, 震动, 延迟, 震动]
     * @param amplitude 每段的震动强度数组 [0 = 不震动, 255 = 最强]
     * @param repeat    从该下标开始重复 -1=不循环
     */
    private fun vibrate(pattern: LongArray, amplitude: IntArray, repeat: Int) {
        // Per-segment amplitudes need VibrationEffect from API 26; older devices get a fixed
        // one-second pattern, and only the repeat index carries over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect: VibrationEffect?
            vibrationEffect = VibrationEffect.createWaveform(pattern, amplitude, repeat)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    /**
     * Puts the machine into FINISHED and fires startAction when the owner is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        reset(false)
    }

    /** 重置  */
    fun reset(callListener: Boolean) {
        state = StateEnum.FINISHED
        durationMillis = (1000 * 20).toLong()
        remainingMillis = 0
        mode = 0
        tickCount = 0
        tickOffset = 0
        stopTimers()
        // startAction runs only when callListener is false; the timer's onFinish passes true, so
        // it is skipped there.
        if (!callListener) {
            startAction()
        }
    }

    /**
     * Cancels any vibration and clears the timer; when no timer exists, only the vibrator is
     * cancelled.
     */
    private fun stopTimers() {
        this.vibrator.cancel()
        if (this.timer != null) {
            this.timer!!.cancel()
            this.timer = null
        }
    }

    /**
     * Constants stored in state and observedMode, and checked by ProgressTimer for the resume
     * phase.
     */
    internal interface StateEnum {
        companion object {
            /** 空闲  */
            const val IDLE: Int = -1

            /** 开始计时  */
            const val STATE_INFLATE: Int = 0

            /** 暂停, 记下当前进度  */
            const val STATE_HOLD: Int = 1

            /** 以剩余时间继续  */
            const val STATE_DEFLATE = 2

            /** 结束  */
            const val FINISHED: Int = 3
        }
    }

    /**
     * Every write runs the transition side effects in MyObservable, even when the value is
     * unchanged; ProgressTimer reads it to detect the resume phase.
     */
    var observedMode by MyObservable<Int?>(-1)

    private inner class MyObservable<T>(initialValue: T) :
        ObservableProperty<T>(initialValue) {
        protected override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            state = newValue as Int
            when (newValue) {
                StateEnum.STATE_INFLATE -> startVibration()

                StateEnum.STATE_HOLD -> {
                    stopTimers()
                    // Remembers the progress so that resume continues from it; for example, a hold
                    // at 40 followed by 30 resumed ticks reports 70.
                    tickOffset = mode
                    cancelAction()
                }

                StateEnum.STATE_DEFLATE -> {
                    // Resume runs only for the time left, for example about 12000 ms after a hold
                    // at tick 40, and counts its ticks from zero.
                    durationMillis = remainingMillis
                    tickCount = 0
                    startVibration()
                }

                StateEnum.FINISHED -> reset(false)
            }
        }
    }

    private class ActionEventHandler : (Int) -> Unit {
        override fun invoke(value: Int) {
        }

        companion object {
            val instance: ActionEventHandler = ActionEventHandler()
        }
    }

    /**
     * Default callbacks keyed by id: ids 0 to 3 do nothing, and any other id throws.
     */
    private class AwardModelFactory(
        private val id: Int
    ) :
        () -> Unit {
        override fun invoke() {
            when (id) {
                0 -> {}
                1 -> {}
                2 -> {}
                3 -> {}
                else -> throw NullPointerException()
            }
        }

        companion object {
            val idleAction: () -> Unit = AwardModelFactory(0)
            val startAction: () -> Unit = AwardModelFactory(1)
            val finishAction: () -> Unit = AwardModelFactory(2)
            val cancelAction: () -> Unit = AwardModelFactory(3)
        }
    }

    @JvmName("setStage") // beside the mode property's setter
    private fun setMode(newMode: Int) {
        // The state change and its side effects come from writing observedMode; assigning state
        // directly would skip them.
        observedMode = newMode
    }
}
