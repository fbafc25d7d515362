/*
 * A unit of work that returns a success flag, plus a mutable value holder.
 */
package app.favorites.store

interface Task {
    fun execute(): Boolean

    class Wrapper (
            var value:Any
    )
}
