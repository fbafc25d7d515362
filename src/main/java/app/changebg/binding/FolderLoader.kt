package app.changebg.binding

import app.schema.registry.Role

object FolderLoader : (Role) -> Unit {
    override fun invoke(role: Role) {
        // The role is read, but no branch acts on it.
        role.ordinal
    }
}
