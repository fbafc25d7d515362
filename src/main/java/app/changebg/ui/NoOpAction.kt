/*
 * A shared function object that takes a Role and does nothing.
 */
package app.changebg.ui

import app.schema.registry.Role

object NoOpAction : (Role) -> Unit {
    override fun invoke(role: Role) {}
}
