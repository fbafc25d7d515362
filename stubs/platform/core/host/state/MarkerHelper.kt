// Stand-in for a module of the platform SDK (no registry serves it): only the members the
// project calls.
package platform.core.host.state

/** Whether the platform's debug marker is present; the stand-in has none. */
object MarkerHelper {
    @JvmStatic
    fun isMarkerPresent(): Boolean = false
}
