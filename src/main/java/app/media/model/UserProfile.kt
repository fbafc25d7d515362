/*
 * Holds eight base profile fields and moves them through Android Parcels; it matches
 * ExtendedUserProfile without bio, website and verified. writeToParcel writes six strings then two
 * ints, and createFromParcel reads them in that order, so any added field must sit at the same
 * position in both.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import app.text.StringDecoder
import app.util.ByteStringDecoder
import app.util.strings.builder.BuilderStringDecoder

class UserProfile(
    val accountName: String,
    val displayName: String,
    val avatarUrl: String,
    val phone: String,
    val email: String,
    val address: String,
    val loginCount: Int,
    val flags: Int
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // Each readString()!! throws on a null slot, and the two readInt calls must stay
            // loginCount then flags to match the writer.
            return UserProfile(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )
        }

        /**
         * Returns size null slots, as Parcelable.Creator expects for typed arrays.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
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
        dest.writeInt(loginCount)
        // this.flags targets the property; bare flags would be the write-flags parameter.
        dest.writeInt(this.flags)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is UserProfile && this.accountName == other.accountName && this.displayName == other.displayName && this.avatarUrl == other.avatarUrl && this.phone == other.phone && this.email == other.email && this.address == other.address && this.loginCount == other.loginCount && this.flags == other.flags)
    /**
     * Folds fields in order by 31; two profiles equal except loginCount 1 versus 2 differ by 31 in
     * hash, since flags is folded once after it.
     */
    override fun hashCode(): Int = ((((((((accountName.hashCode() * 31 + displayName.hashCode()) * 31 + avatarUrl.hashCode()) * 31 + phone.hashCode()) * 31 + email.hashCode()) * 31 + address.hashCode()) * 31 + loginCount) * 31 + flags))
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 200)).append(accountName)
            .append(StringDecoder.decodeString(byteArrayOf(), 224)).append(displayName)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 233)).append(avatarUrl)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 33)).append(phone)
            .append(StringDecoder.decodeString(byteArrayOf(), 242)).append(email)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 49)).append(address)
            .append(StringDecoder.decodeString(byteArrayOf(), 74)).append(loginCount)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 27)).append(flags)
        // The result is whatever BuilderStringDecoder returns for the builder.
        return BuilderStringDecoder.decodeWithBuilder(byteArrayOf(), 148, builder)
    }
}
