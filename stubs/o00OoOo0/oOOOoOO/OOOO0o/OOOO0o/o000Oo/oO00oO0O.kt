// The video engine's utilities under their obfuscated name (PlayerStateListener's): the stand-in's
// CoreUtil.
package o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.o000Oo

typealias oO00oO0O = app.media.playback.core.util.CoreUtil
