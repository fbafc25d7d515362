/*
 * Refreshes a fragment whenever its observed media list changes. It rewrites the title with the
 * list size and a unit character. It then switches the select-all box and the fragment's
 * allSelected flag on or off. Either way, the adapter is redrawn afterwards.
 */
package app.clean.media.task

import androidx.lifecycle.Observer
import app.clean.R
import app.media.model2.MediaItem
import app.text.builder.core.TextBuilders
import app.util.ByteStringDecoder
import app.text.StringDecoder

class ListChangeObserver<T>(val fragment: CyleLorFragment) :  Observer<T> {

    override fun onChanged(mediaItemList: T) {
        // Unchecked cast, so T must really be a List of MediaItem or this throws
        // ClassCastException.
        val itemList = mediaItemList as List<MediaItem>
        // The title changes only when filterType equals one of two decoded constants; any other
        // filter leaves it untouched.
        if (fragment.filterType == StringDecoder.decode(byteArrayOf(),220)) {
            val titleText = fragment.binding.titleText
            titleText.text = TextBuilders.createBuilder(byteArrayOf(),58,titleText).append(ByteStringDecoder.decode(byteArrayOf(),65)).append(itemList.size).append('张').toString()
        } else if (fragment.filterType == StringDecoder.decode(byteArrayOf(),27)) {
            val titleText = fragment.binding.titleText
            titleText.text = TextBuilders.newBuilder(byteArrayOf(),100,titleText).append(ByteStringDecoder.decode(byteArrayOf(),114)).append(itemList.size).append('个').toString()
        }
        itemList ?.let {
            // This compares sizes only: 5 of 5 selects all, while 0 of 0 or a null items list does
            // not.
            if (it.isNotEmpty() && it.size == fragment.items?.size) {
                fragment.binding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
                fragment.allSelected = true
                // Both branches refresh the adapter so rows redraw with the new allSelected value.
                fragment.adapter.notifyDataSetChanged()
            } else {
                fragment.binding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
                fragment.allSelected = false
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
