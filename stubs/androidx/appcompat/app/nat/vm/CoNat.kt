// Stand-in for the mediation host SDK's native config calls (no registry serves it): only the
// members the project calls; the native side is not rebuilt.
package androidx.appcompat.app.nat.vm

object CoNat {
    @JvmStatic
    fun nativeUpdateADCfg() {
    }

    @JvmStatic
    fun nativeUpdateMMChl() {
    }
}
