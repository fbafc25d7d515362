/*
 * Adapts an Int callback into a Boolean consumer, passing true whatever Int arrives.
 */
package app.network.sync

import app.media.model2.ValueConsumer

class BooleanAcceptLambda(private val target: ValueConsumer<Boolean>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        target.accept(true)
    }

}
