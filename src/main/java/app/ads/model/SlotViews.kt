/*
 * Groups a slot id with its anchor view and two lists of views. Equality and hashing cover all
 * four fields.
 */
package app.ads.model

import android.view.View
import app.util.ByteStringDecoder
import app.text.StringDecoder

class SlotViews(
    @JvmField val slotId: String,
    @JvmField val anchorView: View,
    @JvmField val primaryViews: List<View>,
    @JvmField val secondaryViews: List<View>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotViews) return false

        if (slotId != other.slotId) return false
        if (anchorView != other.anchorView) return false
        // Lists compare element by element and in order, so the same views in a different order
        // are not equal.
        if (primaryViews != other.primaryViews) return false
        if (secondaryViews != other.secondaryViews) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes in the same order that equals checks them, which keeps
        // hashCode consistent with equals.
        var result = slotId.hashCode()
        result = 31 * result + anchorView.hashCode()
        result = 31 * result + primaryViews.hashCode()
        result = 31 * result + secondaryViews.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints each field between decoded separators, and the view lists use their own toString.
        return ByteStringDecoder.decode(byteArrayOf(), 191) + slotId + StringDecoder.decode(byteArrayOf(), 34) + this.anchorView + ByteStringDecoder.decode(byteArrayOf(), 76) + this.primaryViews + StringDecoder.decode(byteArrayOf(), 165) + this.secondaryViews + ")"
    }
}
