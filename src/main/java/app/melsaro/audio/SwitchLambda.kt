package app.melsaro.audio

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SwitchLambda(@JvmField val presenter: AudioFragment) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        presenter.animateProgress(p1)
    }
}
