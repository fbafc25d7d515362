// Stand-in for a module of the platform SDK (no registry serves it): only the members the
// project calls.
package platform.service.core.check

/** Whether the platform's service module is up; the stand-in has none. */
object DependencyResolver {
    @JvmStatic
    fun isServiceInitialized(): Boolean = false
}
