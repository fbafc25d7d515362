/*
 * Holds scale settings and loads them from a remote config. fetchScale answers from remoteScale
 * when it is non-zero. Otherwise it requests preferences by a decoded key and, on the main thread,
 * stores the scale, unit multiplier and export size before calling back. A null config or a
 * request error falls back to defaultScale. resolveMapper separately picks a StepMapper from the
 * global transition state.
 */
package app.progress.tracker

import app.core.di.AppComponentHolder
import app.network.remote.api.client.service.holder.RemoteApiHolder
import app.core.util.log.DownloadDelegate
import app.text.StringDecoder
import app.lottery.model2.JsonCacheParser
import app.animation.overlay.TransitionStateHolder
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import shared.state.CountdownScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util.text.codec.strings.TextDecoder

class SettingsPresenter {

    @JvmField
    var scale = 0f
    @JvmField
    var limit = 0f
    /**
     * Last resolved scale; 0 counts as not yet loaded, so fetchScale requests again.
     */
    @JvmField
    var remoteScale = 0f
    /**
     * Fallback for remoteScale. This class never assigns it, so a failed fetch leaves remoteScale
     * at 0 and the next call fetches again.
     */
    @JvmField
    var defaultScale = 0f
    @JvmField
    var cachedMapper: StepMapper? = null

    @JvmField
    var unit: ProgressScheduler = ProgressScheduler.DEFAULT

    @JvmField
    var defaultMapper: StepMapper? = null
    @JvmField
    var disposables: CompositeDisposable? = CompositeDisposable()
        /**
         * Receives remoteScale after each successful parse, before onResult runs.
         */
        @JvmField
        val scaleRelay = CountdownScope<Float>()
        @JvmField
        val gson: Gson = AppComponentHolder.baseAppComponent.gson()
        /**
         * Export width stays at 100 until a remote exportWidth parses; a bad value keeps the
         * previous one.
         */
        @JvmField
        var fallbackWidth = 100f
        @JvmField
        var fallbackHeight = 100f

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 74)
        }

        @JvmStatic
        fun applyUnit(presenter: SettingsPresenter, unit: ProgressScheduler) {
            // Multiplier chosen by the unit's position in the enum
            presenter.scale = when (unit.ordinal) {
                // For example, ordinal 2 sets scale to 100; a unit whose ordinal is 4 or more
                // throws NoWhenBranchMatchedException.
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * 拉取远端 scale & progressUnit
     * - 成功：把远端值转为 Float，并把 progressUnit 映射为 Unit，再应用
     * - 失败/空：回退默认
     */
    fun fetchScale(onResult: (Float) -> Unit) {
        remoteScale.takeIf { it != 0f }?.let {
            onResult(remoteScale); return
        }

        val composite = disposables
        // With disposables null, no request is made and onResult is never called.
        if (composite != null) {
            val key: String = TextDecoder.decode(byteArrayOf(), 23)
            val request = RemoteApiHolder.instance().request(key)
                .map(JsonCacheParser<SystemPreferences, Unit>(key, SystemPreferences::class.java))
            // Adding the subscription to the composite means disposing it cancels a pending fetch,
            // and then neither callback runs.
            composite.add(
                request.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<SystemPreferences?> { config ->
                            if (config != null) {
                                // 1) 远端 scale → Float（兜底 defaultScale）
                                remoteScale = try {
                                    // A null scale uses defaultScale; a conversion exception is
                                    // logged and also yields defaultScale.
                                    config.scale?.toFloat() ?: defaultScale
                                } catch (t: Exception) {
                                    logger().log(StringDecoder.decode(byteArrayOf(), 87) + t.message)
                                    defaultScale
                                }

                                // Each unit's value is matched against progressUnit; no match
                                // gives DEFAULT, which applyUnit then turns into a multiplier.
                                val remoteUnit = ProgressScheduler.values()
                                    .firstOrNull { it.value == config.progressUnit }
                                    ?: ProgressScheduler.DEFAULT
                                applyUnit(this, remoteUnit)
                                fallbackWidth = try {
                                    config.exportWidth?.toFloat() ?: fallbackWidth
                                } catch (t: Exception) {
                                    logger().log(TextDecoder.decode(byteArrayOf(), 174) + t.message)
                                    fallbackWidth
                                }
                                fallbackHeight = try {
                                    config.exportHeight?.toFloat() ?: fallbackHeight
                                } catch (t: Exception) {
                                    logger().log(StringDecoder.decode(byteArrayOf(), 97) + t.message)
                                    fallbackHeight
                                }
                                // Published to scaleRelay before onResult, so relay observers and
                                // the callback see the same value.
                                scaleRelay.value = remoteScale
                                logger().log(TextDecoder.decode(byteArrayOf(), 245) + remoteScale)
                                onResult(remoteScale)
                            } else {
                                // A null config only resets remoteScale; unit, width and height
                                // keep their earlier values.
                                remoteScale = defaultScale
                                onResult(remoteScale)
                            }
                        },
                        Consumer<Throwable> { err ->
                            logger().error(StringDecoder.decode(byteArrayOf(), 82) + err.message)
                            // Errors take the same fallback as a null config, after the message is
                            // logged.
                            remoteScale = defaultScale
                            onResult(remoteScale)
                        }
                    )
            )
        }
    }

    // The fetched scale goes to the listener
    fun setListener(listener: (Float) -> Unit) = fetchScale(listener)

    /**
     * The global transition state is read on every call, so the result can change between calls
     * even if this presenter is never touched.
     */
    fun resolveMapper(): StepMapper? {
        // Ordinals 0..4 use the default mapper, 5 clears it, others keep the current one
        when (TransitionStateHolder.transitionState.ordinal) {
            0, 1, 2, 3, 4 -> cachedMapper = defaultMapper
            5 -> cachedMapper = null
        }
        return cachedMapper
    }

    fun logger(): DownloadDelegate.Backend =
        DownloadDelegate.create(StringDecoder.decode(byteArrayOf(), 157))
}
