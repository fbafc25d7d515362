/*
 * Throttles observed values: a value arriving within 2 seconds of the last handled one only
 * triggers a Notifier message with the item appended, and any other value goes to show.
 */
package app.files.ui

import androidx.lifecycle.Observer
import app.files.ui.data.model.notice.center.Notifier

abstract class AnimationHost<T> : Observer<T> {
    abstract fun show(item: T)
    private var lastTime = 0L
    override fun onChanged(t: T) {
        // 距上次处理不足 2 秒时只提示，不处理
        if (kotlin.math.abs(System.currentTimeMillis() - lastTime).let { it < 2000 }) {
            Notifier.getInstance().show(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 78) + t)
            return
        }

        show(t)
        // lastTime changes only after show runs, so skipped values never extend the window.
        lastTime = System.currentTimeMillis()
    }
}
