/*
 * Makes the fragment its binding's lifecycle owner.
 */
package app.base.fragment

import android.view.Choreographer

/**
 * fragment帧回调
 */
class FrameDispatcher(val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {

    /**
     * Throws if binding has not been assigned yet.
     */
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
