/*
 * Base for controllers that publish animation events into a MutableLiveData and follow a
 * LifecycleOwner. Construction registers an observer that resumes the animation on create and
 * resume, pauses it on pause and cancels it on destroy. It then hands the state to the block, so
 * callers can observe it before any animation runs. Subclasses supply the animator and the start,
 * pause, resume and cancel behaviour.
 */
package app.ui.animation.controller

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.common.util.extension.ktx.Extensions
import app.lifecycle.wrapper.FullLifecycleObserver
import app.lifecycle.wrapper.FullLifecycleObserverWrapper

abstract class BaseAnimationController(
    var lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) {

    /**
     * The state LiveData comes from DefaultStateFactory through this holder, and every read of
     * state returns its value.
     */
    private val stateLazy =
        Extensions.createLazy(DefaultStateFactory)
    val state: MutableLiveData<AnimationOverlay>
        get() = stateLazy.value

    init {
        // Follows the owner's lifecycle: resume, pause and cancel the animation with it.
        lifecycleOwner.lifecycle
            .let { lifecycle ->
                val observer = object : FullLifecycleObserver {
                    // Before any start the subclasses' animator is still null, so this call has no
                    // effect then.
                    override fun onCreate(owner: LifecycleOwner) {
                        resumeAnimation()
                    }

                    // Subclasses clear their animator when cancelling, so the animation does not
                    // outlive the owner.
                    override fun onDestroy(owner: LifecycleOwner) {
                        cancelAnimation()

                        lifecycle?.removeObserver(FullLifecycleObserverWrapper(this))
                    }

                    override fun onStart(owner: LifecycleOwner) {}
                    override fun onPause(owner: LifecycleOwner) {
                        pauseAnimation()
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        resumeAnimation()
                    }
                    override fun onStop(owner: LifecycleOwner) {}
                }
                if (lifecycle != null) {
                    Extensions.addObscureObserver(lifecycle, observer)
                }
            }
        // This runs inside the base constructor, so subclass fields such as animator are still
        // unset when the block receives state.
        block(state)

    }

    /**
     * Here values are the float keyframes, and duration is in milliseconds.
     */
    abstract fun startAnimation(view: View, duration: Long, vararg values: Float)

    /** [startAnimation] in the form ViewTransitionHelper calls: from [fromScale] to [toAlpha] (a scale
     * controller) or from [fromAlpha] to [toAlpha] (the others). */
    open fun startAnimation(view: View, duration: Long, fromAlpha: Float, toAlpha: Float, fromScale: Float) =
        startAnimation(view, duration, fromAlpha, toAlpha)
    abstract fun resumeAnimation()
    abstract fun pauseAnimation()
    abstract fun cancelAnimation()

}
