package app.common.util

object ListUtils {
    /** The element [position] places from the end: 1 is the last. */
    fun elementFromEnd(list: List<*>, position: Int): Any? = list[list.size - position]
}
