// Stand-in for the mediation host SDK's utility switch (no registry serves it): only the member
// the project calls.
package androidx.appcompat.app.nat.vmn

object Utils {
    @Volatile private var db = 0

    @JvmStatic
    fun setDB(enable: Int) {
        db = enable
    }
}
