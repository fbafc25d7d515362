// Stand-in for the video engine's library info under its obfuscated name (PlayerStateListener's; the
// engine is not rebuilt): the registered modules, none in the stand-in.
package o00OoOo0.oOOOoOO.OOOO0o.OOOO0o

object oo0OO0Oo {

    @JvmField
    var o0oo00Oo: String = ""
}
