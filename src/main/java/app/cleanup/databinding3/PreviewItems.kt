package app.cleanup.databinding3

import app.adapter.FragmentArgs
import app.favorites.model.Favorite
import java.io.File

/** A binned record's file: its title holds the path (the recycle bin's jobs write it there). */
internal val Favorite.path: String? get() = title

/** The size in bytes of a binned record's file, or null when it has none. */
internal val Favorite.size: Long? get() = title?.let { File(it) }?.takeIf { it.isFile }?.length()

/** Shows [list] in the pager (the preview's list of several item classes). */
internal fun FragmentArgs.setData(list: List<Any>) {
    items = list
}
