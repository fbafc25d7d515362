/*
 * Holds one component's name, package, level, enabled and auto-start flags and description, and
 * carries them across Parcel boundaries. writeToParcel writes the six fields in a fixed order, and
 * InfoCreator reads them back in that same order, so the two must change together.
 */
package app.autostart.model

import android.os.Parcel
import android.os.Parcelable

data class ComponentInfo(
    val name: String,
    val packageName: String,
    val level: Int,
    var enabled: Boolean,
    var autoStart: Boolean,
    val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeInt(level)
        // Booleans travel as ints, with 1 for true and 0 for false.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (autoStart) 1 else 0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class InfoCreator : Parcelable.Creator<ComponentInfo> {

        override fun createFromParcel(source: Parcel): ComponentInfo {
            val name = source.readString()
            val packageName = source.readString()
            val level = source.readInt()
            // Any nonzero int reads as true, so the 1 written for a true flag comes back as true.
            val enabled = source.readInt() != 0
            val autoStart = source.readInt() != 0
            val description = source.readString()
            // The !! throws a NullPointerException if a null string was read, rather than building
            // a partial object.
            return ComponentInfo(name!!, packageName!!, level, enabled, autoStart, description!!)
        }

        override fun newArray(size: Int): Array<ComponentInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentInfo> = InfoCreator()
    }
}
