/*
 * Casts its argument to Role and does nothing else, so any other argument throws.
 */
package app.changebg.ui

import app.schema.registry.Role

object NoOpAction2 : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Role
    }
}
