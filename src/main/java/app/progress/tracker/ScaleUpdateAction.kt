/*
 * Callback that writes every scale it receives into the tracker's value state.
 */
package app.progress.tracker

import kotlin.jvm.internal.Lambda

class ScaleUpdateAction(@JvmField val presenter: ProgressTracker) : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(scale: Float) {
        presenter.getValueState().value = scale
    }
}
