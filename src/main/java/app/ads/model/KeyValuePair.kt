/*
 * An immutable pair of strings with value equality. It is parcelled as key then value, and the
 * creator reads them back in that same order.
 */
package app.ads.model

import android.os.Parcel
import android.os.Parcelable
import app.util.ByteStringDecoder
import app.text.StringDecoder

class KeyValuePair(
    @JvmField val key: String,
    @JvmField val value: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValuePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Uses the usual 31-multiplier combination, so equal pairs give equal hashes. For example,
        // key hash 1 and value hash 2 give 31·1+2 = 33.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 15) + this.key + StringDecoder.decode(byteArrayOf(), 152) + this.value + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order has to match the read order in createFromParcel, or key and value would
        // come back swapped.
        dest.writeString(this.key)
        dest.writeString(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> = KeyValuePairCreator()
    }

    private class KeyValuePairCreator : Parcelable.Creator<KeyValuePair> {
        override fun createFromParcel(source: Parcel): KeyValuePair {
            // Each !! throws if the parcel yields null, for instance when it was not written by
            // writeToParcel.
            return KeyValuePair(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValuePair?> {
            return arrayOfNulls(size)
        }
    }
}
