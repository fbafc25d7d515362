/*
 * Models one media entry that can hold a tag and its own nested MediaItem list, and renders a
 * short text form of itself.
 */
package app.media.model2

import android.graphics.drawable.Drawable

/**
 * Defaults are type 1, priority -1 and size 0, and items stays null until set.
 */
data class Item(
    var type: Int? = 1,
    var name: String = "",
    var path: String = "",
    var icon: Drawable? = null,
    var size: Long = 0,
    var tag: Tag?= null,
    var items: List<MediaItem>? = null,
    var priority: Int = -1,
){
    // Lists only type, name, path, size and the number of items.
    override fun toString(): String {
        // When items is null, items?.size is null and StringBuilder appends the text null rather
        // than 0.
        return StringBuilder()
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 249)).append(type)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 140)).append(name)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 142)).append(path)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 70)).append(size)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 175))
            .append(items?.size)
            .toString()
    }
}
