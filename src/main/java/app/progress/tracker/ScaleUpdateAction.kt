package app.progress.tracker

import kotlin.jvm.internal.Lambda

class ScaleUpdateAction(@JvmField val presenter: ScalePresenter) : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(scale: Float) {
        presenter.scaleRelay().set(scale)
    }
}
