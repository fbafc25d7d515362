/*
 * Watches a boolean value and updates the fragment's progress views. When SpanHelper.checkFlag
 * passes for the value, it marks the view model's adLoaded and shows the progress text. Otherwise
 * it hides the progress view, but only while the text is visible.
 */
package app.animation.continuation

import android.view.View
import androidx.lifecycle.Observer
import app.util.text.span.SpanHelper

/**
 * 进度观察者
 * 根据收到的布尔值更新进度文本和进度视图的显示状态
 */
internal class ProgressObserver<T>(
    private val fragment: EnvelopeTestFragment
) : Observer<T> {

    /**
     * 状态变化回调
     * 条件成立时标记视图模型并显示进度文本；否则在进度文本可见时隐藏进度视图
     *
     * @param value 布尔状态值
     */
    override fun onChanged(value: T) {
        // The cast is unchecked, so a non-Boolean value throws ClassCastException.
        val flag = value as Boolean
        if (SpanHelper.checkFlag(byteArrayOf(), 17, flag)) {
            fragment.envelopeViewModel.adLoaded = true
            fragment.binding.progressLayout.progressText.visibility = View.VISIBLE
        } else {
            // The value 0 equals View.VISIBLE, so the progress view is hidden only after the
            // progress text has been shown.
            if (fragment.binding.progressLayout.progressText.visibility == 0) {
                fragment.binding.progressLayout.progressView.setVisibility(View.INVISIBLE)
            }
        }
    }

}
