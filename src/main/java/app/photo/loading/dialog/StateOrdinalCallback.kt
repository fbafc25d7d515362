/*
 * Ad callback that takes a Role and reads its ordinal without using it.
 */
package app.photo.loading.dialog

import app.schema.registry.Role

object StateOrdinalCallback : Function1<Role, Unit> {
    override fun invoke(role: Role) {
        role.ordinal
    }
}
