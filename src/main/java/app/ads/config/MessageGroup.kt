/*
 * A Gson model of a labelled list of AnimationHost items, with a read-only list and an emptiness
 * check.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName as LazyFactory

class MessageGroup {
    @LazyFactory("r1") private var label: String = ""
    @LazyFactory("q1") var items: List<AnimationHost>? = null
        private set

    /**
     * Returns false both for a missing list and for an empty one.
     */
    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
