/*
 * Exposes a lazily built shared instance, created once under synchronization, holding a
 * copy-on-write listener set.
 */
package app.folder.registry

import java.util.concurrent.CopyOnWriteArraySet

class FolderRegistry {

    companion object {
        val lock: Lazy<FolderRegistry> = kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
            FolderRegistry()
        }
    }

    val listeners = CopyOnWriteArraySet<Any>()

}
