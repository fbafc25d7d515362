/*
 * Reacts to animation events by driving an overlay view owned by an AnimationHost. Update events
 * report progress and move the view between the host's start and end positions. Clear events
 * report a start, and end events take the view off its container.
 */
package app.animation.overlay

import app.animation.overlay.event.AnimationEvent
import app.core.util.log.DownloadDelegate as LogUtils
import app.ui.animation.controller.Observer
import app.strings.StringCipher

class AnimationOverlay<T>(val host: AnimationHost) : Observer<AnimationEvent> {

    override fun onChanged(owner: AnimationEvent) {
        if (owner.isUpdate()) {
            owner.value?.also { value ->
                try {
                    // 派发进度
                    host.listener?.update(value.toFloat())
                    // The event value serves as both the listener's progress and the interpolation
                    // fraction, and any exception from either call is only logged.
                    SharedElementTransition.interpolateBounds(host.view, host.startPosition, host.endPosition,value.toFloat())
                } catch (e: Exception) {
                    LogUtils.tag(StringCipher.decrypt(byteArrayOf(), 62))
                        .error(StringCipher.decrypt(byteArrayOf(), 233) + e.message)
                }
            }

        } else if (owner.isClear()) {
            host.listener?.onStart(owner.key)
        } else if (owner.isEnd()) {
            // The view is removed before onEnd runs, so the listener sees it already detached.
            host.container.removeView(host.view)
            host.listener?.onEnd(owner.key)
        }
    }
}
