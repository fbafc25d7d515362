/*
 * Wraps the given ViewGroup in a new ViewGroupHost on every call.
 */
package app.ads.nativead.container

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun create(container: ViewGroup): ViewGroupHost {
        return ViewGroupHost(container)
    }
}
