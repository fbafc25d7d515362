package app.photo.edit.changebg

import app.logging.AppLogger
import app.schema.registry.Role

/** The photo picker's banner events: the picker only logs them. */
object ChangeBgAdCallback : (Role) -> Unit {
    override fun invoke(role: Role) = AppLogger.d(javaClass.simpleName, role.name)
}
