// The video engine's GL video surface under its obfuscated name (PlayerStateListener's): a
// GLSurfaceView, which the stand-in's player view does not use (its surface is a SurfaceView).
package o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.ooO00oO.oOoOOo00

typealias OO0O0O0 = android.opengl.GLSurfaceView
