package app.base.core.flags

/** Build flags: this build is not the restricted one, which leaves the mine page's settings row out. */
object BuildFlags {
    private const val RESTRICTED = false

    fun isRestricted(): Boolean = RESTRICTED
}
