/*
 * Pairs a ListSource, through which items are fetched, selected, counted and cleared, with a
 * mutable items list that starts empty.
 */
package app.lottie.anim2

import java.util.ArrayList

/**
 * Represents state of the list.
 */
class ListState<T>(val source: ListSource<T>) {
    interface ListSource<T> {
        fun getItems(): List<T>
        fun select(position: Int)
        fun size(): Int
        fun clear(): Unit
    }
    val items = ArrayList<T>()
}
