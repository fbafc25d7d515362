/*
 * Shared logger whose tag reads the mutable label on each call, so setting label changes the tag
 * of later log calls.
 */
package app.connection

import app.log.TagLogger

object LabelProvider : TagLogger() {
    @JvmField
    val instance: LabelProvider = this

    /** The news logger (this one). */
    @JvmField
    val NEWS: LabelProvider = this

    var label: String = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 67)
        set(value) {
            field = value
        }

    override val tag: String
        get() = label
}
