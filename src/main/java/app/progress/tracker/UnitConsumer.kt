/*
 * A function object that converts any Number to float and discards it.
 */
package app.progress.tracker

object UnitConsumer : (Number) -> Unit {
    override fun invoke(value: Number) {
        value.toFloat()
    }
}
