package app.common.data.state

/** A step of a progress that a screen observes: loading at [data] percent, or finished. */
class LoadState(@JvmField val data: Float?, private val finished: Boolean) {

    fun isLoading(): Boolean = !finished

    fun isFinished(): Boolean = finished
}
