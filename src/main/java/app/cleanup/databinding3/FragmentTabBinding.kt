package app.cleanup.databinding3

/** What [ClearAction] shows: a view ([first]) and the text it is given ([second]); the gallery's move-to-bin handler is one. */
interface FragmentTabBinding {
    val first: Any?
    val second: Any?
}
