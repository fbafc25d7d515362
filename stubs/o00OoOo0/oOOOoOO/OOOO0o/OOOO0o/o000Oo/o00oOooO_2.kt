// Stand-in for the video engine's log under its obfuscated name (PlayerStateListener's; the engine is
// not rebuilt): only the warning that the built files write.
package o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.o000Oo

import android.util.Log

object o00oOooO_2 {

    @JvmStatic
    fun oooOO0Oo(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
