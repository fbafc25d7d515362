package app.ads

/**
 * The middle part of the remote config's key table, which FragmentToastDialogBinding asks between
 * its own parts: the names it gives are hidden strings in the first commit, as are those of the parts
 * around it, so it knows no key and the field keeps its own name.
 */
object NameRegistry {
    @JvmStatic
    fun resolve(key: String): String? = null
}
