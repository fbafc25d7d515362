/*
 * Pairs a name with a suspending block that reports a Boolean. Equality and hashing use only name
 * and block.
 */
package app.cache.dao

class NamedAction(
    val name: String,
    val block: suspend () -> Boolean,
) {
    /**
     * Mutable and left out of equals and hashCode, so changing it does not move an instance within
     * hashed collections.
     */
    var version : Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedAction) return false
        // block is compared with the function object's own equals, so two separately created
        // lambdas generally count as different.
        return name == other.name && block == other.block
    }

    override fun hashCode(): Int {
        var res = name.hashCode()
        res = 31 * res + block.hashCode()
        return res
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 205)).append(name)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 55)).append(block)
        return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(-64), 233, builder)
    }
}
