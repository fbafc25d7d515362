/*
 * Holds two ints as a value: equality and hash use both fields, and the pair can be written into a
 * Parcel.
 */
package app.changebg.ui

import android.os.Parcel
import android.os.Parcelable
import app.codec.text.builder.StringBuilderDecoder
import app.util.ByteStringDecoder

class IntPair(val first: Int, val second: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are written first, then second, so reading them back must follow the same
        // order.
        parcel.writeInt(first)
        parcel.writeInt(second)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        this === other || (other is IntPair && first == other.first && second == other.second)

    /**
     * For example, (1, 2) hashes to 31*1+2 = 33, and equal pairs always share a hash.
     */
    override fun hashCode(): Int = 31 * first + second

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 85)).append(first)
            .append(ByteStringDecoder.decode(byteArrayOf(), 249)).append(second)
        return StringBuilderDecoder.decodeAndBuild(byteArrayOf(), 136, builder)
    }
}
