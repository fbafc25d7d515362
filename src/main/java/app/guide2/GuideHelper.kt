package app.guide2

import android.view.View
import app.util.text.codec.strings.TextDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 引导显示辅助类 (Guide Display Helper)
 *
 * 提供视图可见性检查，用于确保引导动画在目标视图可见且有尺寸后显示。
 *
 */
object GuideHelper {

    init {
        // 静态初始化时调用解码器，结果未使用
        TextDecoder.decode(byteArrayOf(), 216)
    }

    /**
     * 等待视图可见并显示引导
     *
     * 协程轮询目标视图的可见状态，当视图有效尺寸（width > 0 或 height > 0）时触发回调。
     * 最大等待时间 3 秒，每 50ms 检查一次。
     *
     * @param scope 协程作用域，用于启动轮询协程
     * @param targetView 目标视图
     * @param onVisible 视图可见后的回调
     */
    @JvmStatic
    fun showGuide(scope: CoroutineScope, targetView: View, onVisible: () -> Unit) {
        scope.launch { waitForVisible(targetView, onVisible) }
    }

    /**
     * 等待视图进入可见状态的轮询方法
     *
     * @param targetView 目标视图引用
     * @param onVisible 可见时的回调
     */
    private suspend fun waitForVisible(targetView: View, onVisible: () -> Unit) {
        var visible = false
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < 3000) {
            if (targetView.width > 0 || targetView.height > 0) {
                visible = true
                break
            }
            delay(50)
        }
        if (visible) {
            onVisible()
        }
    }
}
