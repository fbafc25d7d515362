/*
 * A track description that can cross a Parcel. writeToParcel emits type, a presence marker for
 * ids, the id count and the ids, then the three nullable strings, and TrackInfoCreator reads them
 * back in exactly that order. A null ids list comes back null, and an empty one comes back empty.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

data class TrackInfo(
        val type: Int,
        val ids: List<Int>?,
        val primaryText: String?,
        val secondaryText: String?,
        val detail: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return SpanHelper.finishWithSuffix(
                byteArrayOf(-35), 244, StringBuilder(ByteStringDecoder.decode(byteArrayOf(), 30).plus(type).plus(
                ByteStringDecoder.decode(byteArrayOf(), 253)).plus(ids).plus(
                ByteStringDecoder.decode(byteArrayOf(), 170)).plus(primaryText)
                .plus(StringDecoder.decode(byteArrayOf(), 58)).plus(secondaryText).plus(
                ByteStringDecoder.decode(byteArrayOf(), 9)).plus(detail)))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here must mirror createFromParcel. For ids [4, 7] the ints written after
        // type are 1, 2, 4, 7, and for null ids only 0 is written.
        dest.writeInt(type)
        // A 1/0 marker tells the reader whether the id list follows
        ids?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (id in it) {
                dest.writeInt(id)
            }
        } ?: dest.writeInt(0)
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        dest.writeString(detail)
    }

    class TrackInfoCreator : Parcelable.Creator<TrackInfo> {
        override fun createFromParcel(source: Parcel): TrackInfo {
            val type = source.readInt()
            var ids: ArrayList<Int>? = null
            if (source.readInt() != 0) {
                var length = source.readInt()
                ids = ArrayList(length)
                // The post-decrement runs the loop length times, so length 2 reads two ids and
                // length 0 reads none.
                while (length-- != 0) {
                    ids.add(source.readInt())
                }
            }
            val primaryText = source.readString()
            val secondaryText = source.readString()
            val detail = source.readString()
            // The restored ArrayList equals any original List with the same elements, so
            // data-class equality survives the round trip.
            return TrackInfo(type, ids, primaryText, secondaryText, detail)
        }

        override fun newArray(size: Int): Array<TrackInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfo> = TrackInfoCreator()
    }

}
