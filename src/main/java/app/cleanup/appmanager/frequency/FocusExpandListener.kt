/*
 * When the search input has focus, animates the search layout's width from 120dp to 333dp over 400
 * ms. When the animation ends, it switches the header to search mode by hiding the middle text and
 * search button and showing the close button. The listener checks the input's own focus rather
 * than the hasFocus argument, and does nothing when focus is lost.
 */
package app.cleanup.appmanager.frequency

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import app.core.di.AppComponentHolder as ComponentHolder
import app.support.res.metrics.ResourcesHelper
import app.manager.AppManagerActivity

internal class FocusExpandListener(private val host: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (host.searchInput.isFocused) {
            val onExpanded: () -> Unit = {
                host.middleTextLayout.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            }
            // 120dp 与 333dp 换算为像素
            val startResources = ComponentHolder.baseAppComponent.context().resources
            // Adding 0.5 before toInt rounds to the nearest pixel. At density 2.0, the start width
            // is 240.5, so 240 px, and the end width is 666.5, so 666 px.
            val startWidth =
                (ResourcesHelper.displayMetrics(byteArrayOf(), 235, startResources).density * 120.0f + 0.5f).toInt()
            val endResources = ComponentHolder.baseAppComponent.context().resources
            val endWidth =
                (ResourcesHelper.displayMetrics(byteArrayOf(), 235, endResources).density * 333.0f + 0.5f).toInt()
            val animator = ValueAnimator.ofInt(startWidth, endWidth)
            animator.duration = 400
            animator.addUpdateListener {
                host.searchLayout.layoutParams.width = it.animatedValue as Int
                // Changing the width field alone does not lay the view out again, so requestLayout
                // is needed for each frame to show.
                host.searchLayout.requestLayout()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onExpanded()
                }
            })
            animator.start()
        }
    }
}
