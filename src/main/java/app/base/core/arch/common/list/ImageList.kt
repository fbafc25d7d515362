package app.base.core.arch.common.list

/** The outcome of a picture task that its screen observes. */
open class ImageList<T> {

    /** Whether the task has ended with its picture. */
    open fun isFinished(): Boolean = false
}
