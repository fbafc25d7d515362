/*
 * A function object that takes nothing, does nothing and returns Unit.
 */
package app.lottie.anim2

object UnitSupplier: () -> Unit {
    override fun invoke() = Unit
}
