/*
 * Pairs a key string with a value string as an Android Parcelable, writing both to a Parcel and
 * reading them back through CREATOR, with equality and hashing over both strings.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

class KeyValue(val key: String, val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes key before value; createFromParcel reads in the same order, so changing either side
     * alone would swap the two fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 12))
            .append(key)
            .append(TextDecoder.decode(byteArrayOf(), 132))
            .append(value)
        return SpanHelper.finish(byteArrayOf(), 138, builder)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is KeyValue && key == other.key && value == other.value
    }

    /**
     * Same 31-multiplier fold as equals' two fields, so equal pairs hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Android finds this companion by its CREATOR name when unparcelling, so the name must stay.
     */
    companion object CREATOR : Parcelable.Creator<KeyValue> {

        override fun createFromParcel(source: Parcel): KeyValue {
            // The !! turns a null string read from the parcel into a NullPointerException instead
            // of a KeyValue with a null field.
            return KeyValue(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
