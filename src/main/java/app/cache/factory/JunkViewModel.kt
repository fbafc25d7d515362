/*
 * Holds a list of media items, keeps their summed size in a live value, and builds a Playlist of
 * named steps from them. setItems has to run before the steps execute for them to see any items.
 * Each cleaning step waits 700 ms, filters the current items by type and hands the result to
 * CleanApkContinuation. When the list is null or empty, a step that does nothing leads the
 * sequence.
 */
package app.cache.factory

import app.clean.CleanApkContinuation
import app.content.NamedAction
import app.content.Playlist
import app.media.model2.MediaItem
import app.util.ByteStringDecoder
import app.ui.base2.BaseViewModel
import app.bounds.LogHelper
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class JunkViewModel : BaseViewModel() {
    // Data
    @JvmField
    val totalSizeData = MutableLiveData<Long>()

    // Members
    @JvmField
    var items: List<MediaItem>? = null
    /**
     * Sum of item sizes from the latest setItems call; it is reset to 0 on each call, so it never
     * accumulates across calls.
     */
    @JvmField
    var totalSize = 0L

    fun buildSections(): Playlist {
        val sections = ArrayList<NamedAction>()

        // Null and empty lists both add the placeholder step first; the three cleaning steps are
        // added in every case.
        if (items.isNullOrEmpty()) {
            sections += NamedAction(ByteStringDecoder.decode(byteArrayOf(), 197)){ loadEmptySection() }
        }

        // Filtering runs when the step runs, not when the playlist is built, so a later setItems
        // call changes what each step cleans.
        sections += NamedAction(ByteStringDecoder.decode(byteArrayOf(), 120)) { delay(700L); val list = itemsOfType(1); CleanApkContinuation.getInstance().clean(1, list); true }
        sections += NamedAction(ByteStringDecoder.decode(byteArrayOf(), 251)) { delay(700L); val list = itemsOfType(4); CleanApkContinuation.getInstance().clean(1, list); true }
        sections += NamedAction(ByteStringDecoder.decode(byteArrayOf(), 88)) { delay(700L); val list = itemsOfType(0); CleanApkContinuation.getInstance().clean(1, list); true }

        return Playlist(ByteStringDecoder.decode(byteArrayOf(), 216), "", sections)
    }

    fun setItems(items: List<MediaItem>?) {
        this.items = items
        totalSize = 0L
        items?.let { items ->
            for (item in items) {
                totalSize += item.size
                LogHelper.logDebug(ByteStringDecoder.decode(byteArrayOf(), 151), ByteStringDecoder.decode(byteArrayOf(), 233) + totalSize + OOOO0o.oO00oOO0(byteArrayOf(), 210) + item.size)
            }
        }
        // setValue must be called on the main thread; items sized 100 and 250 post 350, and a null
        // list posts 0.
        totalSizeData.setValue(totalSize)
    }

    /** The step shown when nothing was selected: nothing to delete, it only takes its turn. */
    private suspend fun loadEmptySection(): Boolean {
        delay(700L)
        return true
    }

    /**
     * Returns a new list, empty when items is null or no item matches the type.
     */
    private fun itemsOfType(type: Int): List<MediaItem> {
        val result = ArrayList<MediaItem>()
        items?.let { items ->
            for (item in items) {
                if (type == item.type) result += item
            }
        }
        return result
    }

    companion object {
        // Runs once when the class is loaded; the result is not used.
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 157)
        }
    }


}
