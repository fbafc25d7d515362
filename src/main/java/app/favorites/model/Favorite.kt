/*
 * Room entity for a saved favorite that can also be passed through a Parcel; the Parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package app.favorites.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, and timestamp defaults to the creation time.
 */
@Entity
data class Favorite @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val title: String?,
    val parentId: Long? = null,
    val url: String?,
    val timestamp: Long? = System.currentTimeMillis()
) : Parcelable {
    // Two favorites are equal when their ids match.
    override fun equals(other: Any?) = when (other) {
        is Favorite -> other.id == id
        else -> false
    }

    fun isUrlValid() = url?.contains(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 13)) == true

    companion object CREATOR : Parcelable.Creator<Favorite> {
        override fun createFromParcel(parcel: Parcel): Favorite {
            return Favorite(parcel)
        }

        /**
         * Parcel uses this to size arrays when reading lists of favorites.
         */
        override fun newArray(size: Int): Array<Favorite?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * parentId and timestamp go through readValue so that null survives the round trip; a value
     * that is not a Long becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * Must match the constructor's read order: id, title, parentId, url, timestamp.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeValue(parentId)
        parcel.writeString(url)
        parcel.writeValue(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

}
