/*
 * Wraps a single Boolean with value equality: two holders are equal exactly when their flags
 * match, and hashCode maps true to 1 and false to 0, so equal holders always hash alike.
 */
package app.model5

class FlagHolder(@JvmField val flag: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is FlagHolder) && flag == other.flag
    }

    override fun hashCode(): Int {
        return if (flag) 1 else 0
    }

    override fun toString(): String {
        return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(
            byteArrayOf(69), 108,
            StringBuilder().append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 124)).append(flag)
        )
    }


}
