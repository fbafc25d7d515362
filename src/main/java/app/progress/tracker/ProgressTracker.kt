/*
 * Keeps one tracker per process for a progress value that is capped at the presenter's
 * `fallbackHeight`. The value lives in a lazily made `CountdownScope`, and the settings live in a
 * `SettingsPresenter` that `ensureModel` builds with defaults on first use. `computeProgressDelta`
 * draws a random step from the mapper's table for the current `remoteScale`, then trims that step
 * to the room left below the cap. `addProgress` adds a delta, caps the sum, stores it in both the
 * state and `presenter.remoteScale`, and posts it to the server. Reading the state always builds
 * the presenter first.
 */
package app.progress.tracker

import app.network.remote.api.client.service.holder.RemoteApiHolder
import app.util.ByteStringDecoder
import app.ui.animation.DimensionUtil
import shared.state.CountdownScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.text.StringDecoder

/**
 * 進捗状態管理（シングルトン）
 */
class ProgressTracker private constructor() {
    // 遅延初期化される Presenter
    lateinit var presenter: SettingsPresenter

    // 進捗値の状態
    private val valueState: Lazy<CountdownScope<Float>> =
        lazy {
            // 状態生成前に Model を初期化
            ensureModel()
            // Creating the state runs `ensureModel` first, so `addProgress` can read `presenter`
            // after its `getValueState` call.
            CountdownScope<Float>()
        }

    /**
     * シングルトンインスタンス取得
     */
    companion object {
        /**
         * `SYNCHRONIZED` keeps concurrent first callers from building two trackers.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProgressTracker() }

        fun getInstance(): ProgressTracker = instanceHolder.value

        /** [getInstance] under the names the money dialogs reach it by. */
        val instance: ProgressTracker
            /**
             * The getter of `instance` would otherwise compile to `getInstance()` and clash with
             * the function above.
             */
            @JvmName("instanceValue") get() = getInstance()

        fun getManager(): ProgressTracker = getInstance()
    }

    /**
     * 進捗差分を計算
     */
    fun computeProgressDelta(isSubtract: Boolean = false): Float {
        // Model 初期化
        ensureModel()

        val p = presenter
        val mapper = p.resolveMapper()
        return when {
            mapper != null -> {
                // Used only as a multiplier when `isSubtract` is set. It falls back to 1 if the
                // second `resolveMapper` call gives null.
                val shouldShouldContain = p.resolveMapper()?.toStepIndex(p.remoteScale) ?: 1
                val scaleStep =
                    if (mapper.items.isNotEmpty()) {
                        val shouldContain = mapper.toStepIndexFloor(p.remoteScale)
                        // Only the upper end is clamped. For example, with 3 rows and a floor
                        // index of 5, row 2 is used.
                        val safeIndex =
                            if (shouldContain > (mapper.items.size - 1)) {
                                mapper.items.size - 1
                            } else {
                                shouldContain
                            }

                        if (isSubtract) {
                            // For example, a drawn 4 at index 2 with `scale` 100 gives 4 × 2 / 100
                            // = 0.08.
                            mapper.items[safeIndex].random() * shouldShouldContain / p.scale
                        } else {
                            mapper.items[safeIndex].random() / p.scale
                        }
                    } else {
                        p.logger().error(SettingsPresenter::class.java.simpleName + StringDecoder.decode(byteArrayOf(), 199))
                        // With an empty table, the step is one unit over `scale`.
                        1.0f / p.scale
                    }

                // 上限を超えないよう残り分までに制限
                val remaining = p.fallbackHeight - p.remoteScale
                // For example, with a cap of 90, `remoteScale` 89.5 and a step of 0.8, the
                // remaining room is 0.5 and the delta is 0.5. At or above the cap, the delta is 0.
                val delta =
                    when {
                        remaining - scaleStep > 0f -> scaleStep
                        remaining > 0f -> remaining
                        else -> 0f
                    }
                p.logger().log(ByteStringDecoder.decode(byteArrayOf(), 44) + delta)
                delta
            }
            else -> 0f
        }
    }

    /**
     * Model 初期化を遅延実行
     */
    fun ensureModel() {
        // The presenter is built only on the first call. `ScaleUpdateAction` is set after the
        // presenter is assigned, bound to this tracker.
        if (!::presenter.isInitialized) {
            // デフォルト値で Model 初期化
            presenter =
                SettingsPresenter().apply {
                    limit = 8.88f
                    unit = ProgressScheduler.DEFAULT
                    fallbackWidth = 100.0f
                    // 90 is the cap that both `computeProgressDelta` and `addProgress` measure
                    // against.
                    fallbackHeight = 90.0f
                    defaultMapper = BandTable()
                    setListener(UnitConsumer)
                }
            presenter.setListener(ScaleUpdateAction(this))
        }
    }

    /**
     * 現在の値を取得
     */
    val value: Float
        get() {
        ensureModel()
        // A state with no value yet reads as 0.
        return valueState.value.value ?: 0.0f
    }

    /**
     * 現在のステップインデックスを取得
     */
    /** [getIndex] (the award's multiple) under the name the money award dialog reads it by. */
    val mode: Int get() = getIndex()

    /** [getIndex] under the name the wheel's award dialog reads it by. */
    val index: Int
        @JvmName("indexValue") get() = getIndex()

    fun getIndex(): Int {
        ensureModel()
        val mapper = presenter.resolveMapper()
        // With no mapper, the index is 1.
        return mapper?.toStepIndex(presenter.remoteScale) ?: 1
    }

    /**
     * 現在の設定に基づいて値文字列をフォーマット
     */
    fun formatValue(value: Float): String {
        ensureModel()
        // The number of decimals comes from the unit; `DEFAULT` gives 2.
        return DimensionUtil.formatWithUnit(value, presenter.unit.precision)
    }

    /**
     * 進捗を加算し、Model に反映して送信
     */
    fun addProgress(delta: Float) {
        val oldValue = getValueState().value
        // If the state holds no value yet, nothing is added, stored or posted.
        if (oldValue != null) {
            var newValue = oldValue + delta
            // For example, 89.7 plus 0.5 gives 90.2, which is capped to 90. The check at 848 then
            // finds the value already at the cap.
            if (newValue > presenter.fallbackHeight) newValue = presenter.fallbackHeight
            getValueState().value = newValue
            var finalValue = newValue
            val shouldClampFinal = finalValue >= presenter.fallbackHeight
            if (shouldClampFinal) finalValue = presenter.fallbackHeight
            presenter.remoteScale = finalValue
            val formattedFinal = DimensionUtil.formatWithUnit(finalValue, presenter.unit.precision)

            // The same JSON is both posted and handed to `AnalyticsLogger`.
            val jsonForLog =
                presenter.gson.toJson(
                    ScaleParams(
                        presenter.fallbackWidth.toString(),
                        presenter.fallbackHeight.toString(),
                        formattedFinal,
                        presenter.unit.precision,
                    ),
                )
            // If `disposables` is null, the safe call skips its argument, so no request is built
            // or sent. Otherwise the reply is handled on the main thread.
            presenter.disposables?.add(
                RemoteApiHolder.instance()
                    .post(ByteStringDecoder.decode(byteArrayOf(), 49), jsonForLog)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AnalyticsLogger<Any>(presenter, jsonForLog), ErrorConsumer(presenter)),
            )
        }
    }

    /**
     * 演算状態を CountdownScope で取得
     */
    fun getValueState(): CountdownScope<Float> = valueState.value
}
