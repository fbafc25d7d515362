/*
 * Holds a user's profile fields and moves them through Android Parcels. writeToParcel writes eight
 * strings, two ints and a byte in a fixed order, and CREATOR.createFromParcel reads them back in
 * that same order into the constructor, so the two must change together. equals and hashCode cover
 * all eleven fields.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import app.text.StringDecoder
import app.util.ByteStringDecoder
import app.util.strings.builder.BuilderStringDecoder

/**
 * verified is the only var, and equals and hashCode read it, so changing it changes which
 * hash-based entries an instance matches.
 */
class ExtendedUserProfile(
    val accountName: String,
    val displayName: String,
    val avatarUrl: String,
    val phone: String,
    val email: String,
    val address: String,
    val bio: String,
    val website: String,
    val loginCount: Int,
    val flags: Int,
    var verified: Boolean
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExtendedUserProfile> {
        override fun createFromParcel(parcel: Parcel): ExtendedUserProfile {
            // Arguments are evaluated left to right, so each read takes the next value in write
            // order; !! throws on a null string slot, which writeToParcel does not produce since
            // every string property is non-null.
            return ExtendedUserProfile(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readInt(), parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<ExtendedUserProfile?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(address)
        dest.writeString(bio)
        dest.writeString(website)
        dest.writeInt(loginCount)
        // this.flags is the stored property; bare flags here is the write-flags parameter, which
        // is not written.
        dest.writeInt(this.flags)
        // Stored as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((if (verified) 1 else 0).toByte())
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ExtendedUserProfile && this.accountName == other.accountName && this.displayName == other.displayName && this.avatarUrl == other.avatarUrl && this.phone == other.phone && this.email == other.email && this.address == other.address && this.bio == other.bio && this.website == other.website && this.loginCount == other.loginCount && this.flags == other.flags && this.verified == other.verified)
    /**
     * Folds fields in declaration order by 31, wrapping on Int overflow; verified adds 1 or 0
     * last, so two profiles differing only in verified have hashes differing by exactly 1.
     */
    override fun hashCode(): Int = ((((((((((accountName.hashCode() * 31 + displayName.hashCode()) * 31 + avatarUrl.hashCode()) * 31 + phone.hashCode()) * 31 + email.hashCode()) * 31 + address.hashCode()) * 31 + bio.hashCode()) * 31 + website.hashCode()) * 31 + loginCount) * 31 + flags) * 31 + (if (verified) 1 else 0))
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 18)).append(accountName)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 181)).append(displayName)
            .append(StringDecoder.decodeString(byteArrayOf(), 110)).append(avatarUrl)
            .append(StringDecoder.decodeString(byteArrayOf(), 186)).append(phone)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 118)).append(email)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 28)).append(address)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 137)).append(bio)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 237)).append(website)
            .append(StringDecoder.decodeString(byteArrayOf(), 23)).append(loginCount)
            .append(StringDecoder.decodeString(byteArrayOf(), 13)).append(flags)
            .append(StringDecoder.decodeString(byteArrayOf(), 172)).append(verified)
        // The result is whatever BuilderStringDecoder returns for the filled builder.
        return BuilderStringDecoder.decodeWithBuilder(byteArrayOf(), 76, builder)
    }
}
