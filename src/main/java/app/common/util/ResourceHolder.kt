/*
 * Holds an init block whose call runs once, when the object is first accessed.
 */
package app.common.util

internal object ResourceHolder {
    init {
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(ByteArray(0), 161)
    }
}
