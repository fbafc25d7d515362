package app.clean.media.task

/** A document that a page asks to open (its path). */
data class FileWrapper(val path: String)
