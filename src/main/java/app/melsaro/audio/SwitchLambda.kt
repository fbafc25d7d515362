package app.melsaro.audio

class SwitchLambda(@JvmField val presenter: AudioFragment) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        presenter.animateProgress(p1)
    }
}
