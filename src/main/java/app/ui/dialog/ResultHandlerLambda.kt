/*
 * Function object on Role whose body only reads the ordinal and returns nothing.
 */
package app.ui.dialog

import app.schema.registry.Role

object ResultHandlerLambda : (Role) -> Unit {
    override fun invoke(role: Role) {
        role.ordinal
    }
}
