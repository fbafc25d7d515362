/*
 * Describes one ad slot as a bag of public mutable fields. The views field holds a consumer of
 * SlotViews and is excluded from serialisation. Parcelling writes only a marker, and the creator
 * answers every read with a fresh, default-valued AdSlot2.
 */
package app.ads.model

import android.os.Parcel
import android.os.Parcelable
import app.media.model2.ValueConsumer
import app.util.ByteStringDecoder
import app.text.StringDecoder

class AdSlot2 : Parcelable {
    @JvmField
    var type: Int = 0

    @JvmField
    var clickable: Boolean = false

    @JvmField
    var slotName: String? = null

    @JvmField
    var callbackUrl: String? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var trackingId: String? = null

    @JvmField
    var placement: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var format: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var credentials: KeyValuePair? = null

    @JvmField
    var adUnit: String? = null

    @JvmField
    var keywords: MutableList<String>? = null

    /**
     * Because the field is transient, Java serialisation and any serialiser that honours transient
     * will skip it.
     */
    @JvmField
    @Transient
    var views: ValueConsumer<SlotViews>? = null

    /**
     * Each instance gets its own decoded default, and the field stays nullable.
     */
    @JvmField
    var fallbackLabel: String? = StringDecoder.decode(
        byteArrayOf(),
        248
    )

    /**
     * Returns the same value as the type field, for callers that use the accessor form.
     */
    fun getType(): Int {
        return type
    }

    /**
     * Joins decoded separators with type, slotName, placement, label, format, keywords and adUnit,
     * in that order. A null field prints as "null". The clickable, enabled, trackingId,
     * callbackUrl, description and credentials fields are left out.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 100) + this.type + ByteStringDecoder.decode(
            byteArrayOf(),
            99
        ) + this.slotName + StringDecoder.decode(byteArrayOf(), 30) + this.placement + ByteStringDecoder.decode(
            byteArrayOf(),
            136
        ) + this.label + StringDecoder.decode(byteArrayOf(), 133) + this.format + ByteStringDecoder.decode(
            byteArrayOf(),
            137
        ) + this.keywords + ByteStringDecoder.decode(
            byteArrayOf(),
            233
        ) + this.adUnit + ")"
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    // Only a marker int is parceled; the fields are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdSlot2> = SlotCreator()
    }

    private class SlotCreator : Parcelable.Creator<AdSlot2> {
        override fun createFromParcel(source: Parcel): AdSlot2 {
            // Reads the marker so that the parcel position moves by exactly what writeToParcel
            // wrote. The marker's value is never checked.
            source.readInt()
            return AdSlot2()
        }

        override fun newArray(size: Int): Array<AdSlot2?> {
            // Returns an array of nulls that Parcel fills in later.
            return arrayOfNulls(size)
        }
    }
}
