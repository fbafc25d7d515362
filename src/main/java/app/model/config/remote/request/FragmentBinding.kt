package app.model.config.remote.request

/** A stored config that is read as text by key. */
fun interface FragmentBinding {
    fun getString(key: String, defaultValue: String): String?
}
