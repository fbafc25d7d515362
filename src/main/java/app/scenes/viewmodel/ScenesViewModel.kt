/*
 * Drives one scene screen: setScene binds a FragmentTabBinding and looks up its CleanupPanel
 * executor by type, and that executor then supplies the animation frame ranges and scene data used
 * by the rest of the class. runTask runs each NamedAction in a Playlist in turn, publishes
 * progress through sceneLiveData and a progress callback, then waits for the ad state within what
 * is left of the maxWaitSeconds budget. adLoaded is shared ad state: null while loading, and a
 * Boolean once setScene fails, requestAdLoad receives a type 2 result, or waitAdLoadEnd times out.
 * setScene must succeed before any method that reads scene or cleanupPanel is called.
 */
package app.scenes.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import app.util.text.codec.strings.TextDecoder
import app.lib.base.ext.launch
import app.ui.base2.BaseViewModel
import app.lib.common.ad.core.manager.impl.ApiConstants
import app.content.ContentItem
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.lib.download.core.helper.AnimationOverlay
import app.clean.dialog.CleanupPanel
import app.lib.scenes.executor.base.registry.ExecutorRegistry
import app.lib.scenes.log.ScenesLog
import app.lib.scenes.model.AnimationConfig
import app.lib.scenes.model.FragmentTabBinding
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.MutableLiveData
import app.text.StringDecoder

class ScenesViewModel : BaseViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }

    /**
     * Assigned only when setScene gets a non-null holder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scene: FragmentTabBinding
    /**
     * Assigned only when the registry returns an executor, so getSceneRepo and every method built
     * on it throw if setScene failed.
     */
    private lateinit var cleanupPanel: CleanupPanel

    /**
     * Total time budget for runTask in seconds; it is multiplied by 1000, so 8 gives 8000 ms.
     */
    val maxWaitSeconds = 8

    // 使用实例 Holder 持有场景数据，避免全局单例导致的跨实例状态丢失
    val sceneLiveData = MutableLiveData<Playlist>()

    // 广告加载结果状态：null-加载中
    val adLoaded = MutableLiveData<Boolean?>()

    /** True while the scene's host is away (paused): an ad result then waits for its return. */
    val mode = MutableLiveData<Boolean>()

    /**
     * 初始化场景以及执行器
     * @param holder              场景响应Holder
     */
    fun setScene(holder: FragmentTabBinding?) {
        val success: Boolean
        if (holder == null) {
            ScenesLog.logInfo(
                TextDecoder.decode(byteArrayOf(), 223),
                StringDecoder.decode(byteArrayOf(), 44)
            )
            success = false
        } else {
            scene = holder
            val pagesRef = sceneLiveData
            // 获取该类型的执行器
            val executor = ExecutorRegistry.getInstance().getExecutor(holder.type)
            if (executor != null) {
                cleanupPanel = executor
                // 如果已经有存储的场景则直接赋值
                executor.getExtraPanel()?.let { pagesRef.setValue(it) }
                success = true
            } else {
                ScenesLog.logInfo(
                    TextDecoder.decode(byteArrayOf(), 143),
                    TextDecoder.decode(byteArrayOf(), 230) + holder.type + "]"
                )
                success = false
            }
        }
        // 场景初始化失败时直接设置广告加载结束
        if (!success) {
            // Marking the ad as finished on failure lets waitAdLoadEnd return at once instead of
            // polling until its timeout.
            adLoaded.setValue(true)
        }
    }

    /**
     * 广告场景执行完成后，等待广告加载步骤结束
     * @return 广告加载成功与否的结果
     */
    suspend fun waitAdLoadEnd(maxWaitMs: Long): Boolean {
        // Polls every 100 ms, so a 3000 ms budget allows about 30 checks; a timeout makes
        // withTimeoutOrNull return null, which becomes false.
        val result = withTimeoutOrNull(maxWaitMs) {
            // 等待广告加载完成
            while (adLoaded.getValue() == null) {
                delay(100)
            }
            adLoaded.getValue() ?: false
        } ?: false
        // 如果广告一直没有加载完成则强制调用
        if (adLoaded.getValue() == null) {
            // Only after a timeout: adLoaded is filled from the API for the scene's code, or for
            // an empty code when detail is null. The value returned stays the timed-out false.
            val code = scene.detail ?: ""
            adLoaded.setValue(ApiConstants.getInstance().getScene(code))
        }
        return result
    }

    /** 循环播放 Lottie 动画 */
    fun playLoopingAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        // The loop segment comes from the config's `to` range. With no config or no range, the
        // callback gets true at once; otherwise the animation repeats forever and this method
        // never calls the callback.
        val loopFrames = getSceneRepo()?.to
        if (loopFrames == null) {
            callback.accept(true)
            return
        }
        // row is used as the first frame and column as the last frame of the segment.
        view.setMinAndMaxFrame(loopFrames.row, loopFrames.column)
        view.speed = 1f
        view.repeatCount = LottieDrawable.INFINITE
        view.repeatMode = LottieDrawable.RESTART
        view.playAnimation()
    }

    /**
     * 动画播放结束监听器
     * @param view                动画view
     * @param row              动画帧区间
     * @param callback                结束回调
     */
    class AnimationEndCallback(private val view: LottieAnimationView, row: GridPoint, private val callback: ValueConsumer<Boolean>) : AnimatorListenerAdapter() {
        /**
         * Cancel and normal end are handled the same way: every listener on the view is cleared,
         * including ones added elsewhere, and true is reported. A cancelled animation therefore
         * counts as a finished one.
         */
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            // 正常动画结束
            callback.accept(true)
        }
    }

    /**
     * 动画播放结束监听器
     * @param view                动画view
     * @param column              动画帧区间
     * @param callback                结束回调
     */
    class AnimationEndCallbackAlt(private val view: LottieAnimationView, column: GridPoint, private val callback: ValueConsumer<Boolean>) : AnimatorListenerAdapter() {
        /**
         * Attached by loadAnimation for the intro segment; it clears all listeners and reports
         * true on cancel or end.
         */
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            // 正常动画结束
            callback.accept(true)
        }
    }

    /**
     * 动画播放结束监听器
     * @param view                动画view
     * @param callback            结束回调
     */
    class AnimationEndCallbackPlain(private val view: LottieAnimationView, private val callback: ValueConsumer<Boolean>) : AnimatorListenerAdapter() {
        /**
         * Attached by playAnimationOnce, which sets no frame range; it reports true on cancel or
         * end.
         */
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            // 正常动画结束
            callback.accept(true)
        }
    }


    /** 执行任务 */
    fun runTask(blocks: Playlist?, callback: TriConsumer<Int, Int, Boolean>) {
        // With a null or empty playlist, it waits two seconds and then reports (0, 0, true) so the
        // next step can go ahead.
        launch {
            val list = blocks?.entries
            // 无操作则等待后跳过流程直接告知下个流程
            if (list.isNullOrEmpty()) {
                delay(2000)
                callback.accept(0, 0, true)
                return@launch
            }
            // 当前流程任务开始时间
            val startTime = System.currentTimeMillis()
            // 1.执行场景操作
            val size = list.size
            for (i in 0 until size) {
                // Every entry must be a NamedAction; any other type throws ClassCastException and
                // ends the coroutine.
                val entity = list[i] as NamedAction
                // Revision 2 marks the entry as running and is published before the action starts,
                // so observers can show it in progress; revision 3 marks it as done.
                entity.revision = 2
                sceneLiveData.setValue(blocks)
                // 等待操作执行完毕
                entity.action()

                // 3.标记当前操作完成
                entity.revision = 3
                // Progress is reported for every entry except the last, which is reported only
                // after the ad wait. With 3 entries the calls are (3,0) and (3,1) here, and (3,2)
                // at the end.
                if (i < list.size - 1) {
                    sceneLiveData.setValue(blocks)
                    // 响应Activity改变进度条
                    callback.accept(list.size, i, true)
                }
            }
            // 本次流程最大执行时间(毫秒)
            val limitTime = maxWaitSeconds * 1000L
            // 确定已执行时间
            val diffTime = System.currentTimeMillis() - startTime
            // 如果执行前已经超过了最大时间
            if (diffTime > limitTime) {
                // For example, if the actions took 9000 ms against an 8000 ms limit, the ad wait
                // is skipped; if they took 5000 ms, the wait gets up to 3000 ms.
                sceneLiveData.setValue(blocks)
                callback.accept(list.size, list.size - 1, true)
            } else {
                // The final callback passes true whatever waitAdLoadEnd returns.
                waitAdLoadEnd(limitTime - diffTime)
                // 响应Activity改变进度条
                callback.accept(list.size, list.size - 1, true)
            }
        }
    }

    fun getSceneRepo(): AnimationConfig? {
        // A null config sends each animation method down its "no animation" branch.
        return cleanupPanel.buildConfig()
    }

    /**
     * 场景配置了广告位时执行加载，否则直接回调成功
     * @param callback 结果回调
     */
    fun checkAndDownload(activity: Context, callback: ValueConsumer<Boolean>) {
        // The scene's detail is used as the code. A non-empty code opens it through
        // AnimationOverlay and passes that result on; a null or empty code reports true at once.
        val code = scene.detail
        if (!code.isNullOrEmpty()) {
            val tag = StringDecoder.decode(byteArrayOf(), 188)
            val bs = byteArrayOf()
            var index = 5
            while (index >= 1) {
                val previous = index - 1
                bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
                index = previous
            }
            bs[0] = (bs[0].toInt() xor 196).toByte()
            ScenesLog.logInfo(tag, String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 83) + code)
            // The wrapper passes the Boolean result on to the caller's callback unchanged.
            AnimationOverlay.openUrlAlways(activity, code, false, object : ValueConsumer<Boolean> {
                override fun accept(obj: Boolean) {
                    callback.accept(obj)
                }
            })
        } else {
            ScenesLog.logInfo(
                TextDecoder.decode(byteArrayOf(), 141),
                StringDecoder.decode(byteArrayOf(), 72)
            )
            callback.accept(true)
        }
    }

    /**
     * 播放结束动画，并设置播放结束监听
     * @param view Lottie 动画view
     * @param callback 动画结束回调
     */
    fun playAnimationAndFinish(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        // The closing segment comes from the config's `via` range; with no config or no range, the
        // callback gets true and nothing plays.
        val row = getSceneRepo()?.via
        if (row == null) {
            callback.accept(true)
            return
        }
        // The executor's optional extras hook runs only when a closing segment exists, and it runs
        // before playback starts.
        cleanupPanel.getInfo().extras?.invoke()
        view.setMinAndMaxFrame(row.row, row.column)
        view.speed = 1f
        view.repeatCount = 0
        view.repeatMode = LottieDrawable.RESTART
        view.addAnimatorListener(AnimationEndCallback(view, row, callback))
        view.playAnimation()
    }

    /**
     * 加载 Lottie 动画动画，并设置播放结束监听
     * @param view Lottie 动画view
     * @param callback 动画结束回调
     */
    fun loadAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        val sceneRepo = getSceneRepo()
        if (sceneRepo == null) {
            // 没有动画配置时回调失败
            ScenesLog.logInfo(
                TextDecoder.decode(byteArrayOf(), 215),
                TextDecoder.decode(byteArrayOf(), 165)
            )
            // This is the only animation path that reports false: there is no config at all.
            callback.accept(false)
            return
        }
        // The animation source is set even when there is no `from` range; in that case the
        // callback gets true at once and nothing plays.
        view.setAnimation(sceneRepo.type)
        val column = sceneRepo.from
        if (column == null) {
            callback.accept(true)
            return
        }
        view.setMinAndMaxFrame(column.row, column.column)
        view.speed = 1f
        view.repeatCount = 0
        view.repeatMode = LottieDrawable.RESTART
        view.addAnimatorListener(AnimationEndCallbackAlt(view, column, callback))
        view.playAnimation()
    }

    /**
     * 设置 Lottie 动画只播放一次，并设置播放结束监听
     * @param view Lottie 动画view
     * @param callback 动画结束回调
     */
    fun playAnimationOnce(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        // Sets no frames and does not start playback; it only changes the repeat count and adds a
        // listener to whatever animation the view runs.
        view.repeatCount = 0
        view.addAnimatorListener(AnimationEndCallbackPlain(view, callback))
    }

    /**
     * 获取Scene持有者
     * @return scene Scene持有者
     */
    fun getScene(): FragmentTabBinding {
        return scene
    }

    fun requestAdLoad() {
        val sceneType = scene.detail
        // 如果场景代码为空
        if (sceneType.isNullOrEmpty()) {
            // False is set for an empty or null code, so waiters do not keep polling.
            adLoaded.setValue(false)
            return
        }
        val callback = object : ValueConsumer<ContentItem> {
            override fun accept(obj: ContentItem) {
                ScenesLog.logDebug(StringDecoder.decode(byteArrayOf(), 43), obj.toString())
                // 只有第三种加载结果才更新广告状态
                if (obj.type == 2) {
                    adLoaded.setValue(ApiConstants.getInstance().getScene(sceneType))
                }
            }
        }
        ApiConstants.getInstance().requestAd(sceneType, callback)
    }

    /**
     * 获取场景请求仓库
     * @return Pages 场景请求仓库
     */
    fun getPages(): PathRecord {
        // Delegates to the current executor's buildConfig, so setScene must have found an executor
        // first.
        return getSceneStore().buildConfig()
    }

    /**
     * 获取场景执行器
     * @return 场景执行器
     */
    fun getSceneStore(): CleanupPanel {
        return cleanupPanel
    }

}
