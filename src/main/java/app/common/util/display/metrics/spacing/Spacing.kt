package app.common.util.display.metrics.spacing

/** The screen factories' window spacing (ScreenFactory lays its window out with it); the code names no size, so none. */
object Spacing {
    fun standard(): Int = 0
}
