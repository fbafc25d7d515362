package com.app.photo.support.anim.progress

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.common.data.state.LoadState

/**
 * Runs a progress from one value to another over a time and reports each step as a [LoadState]
 * (loading at the value, then finished) in a live value that [observe] is handed first; the
 * animation stops when [owner] is destroyed.
 */
class ObservingProgressAnimator(
    private val owner: LifecycleOwner,
    private val observe: (MutableLiveData<*>) -> Unit
) {

    fun animate(view: View, duration: Long, from: Float, to: Float) {
        val progress = MutableLiveData<LoadState>()
        observe(progress)
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.addUpdateListener { progress.value = LoadState(it.animatedValue as Float, false) }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                progress.value = LoadState(to, true)
            }
        })
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.removeAllListeners()
                animator.cancel()
            }
        })
        view.post { animator.start() }
    }
}
