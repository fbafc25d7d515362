/*
 * Holds a tile's serializable state. Gson maps the @SerializedName fields to short JSON keys,
 * while the @Transient fields stay out of JSON and are set only in code. Parcelling writes a
 * single marker int, so the creator rebuilds a default-valued instance and no field value crosses
 * a parcel.
 */
package app.content

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class ConfigState : Parcelable {

    @SerializedName("t")
    var type: Int = 0
        private set
    @SerializedName("update")
    private var lastUpdate: Long = 0
    @Transient
    @JvmField
    var visible: Boolean = false
    @SerializedName("iac")
    private var enabled: Boolean = false
    @Transient
    @JvmField
    var count: Int = 0
    @Transient
    @JvmField
    var index: Int = 0

    @SerializedName("ra")
    private var ready: Boolean = false

    /**
     * Leaves every field at its default. The creator uses it, and Gson can construct through it.
     */
    constructor()

    constructor(
            type: Int,
            lastUpdate: Long = 0,
            visible: Boolean = false,
            interactive: Boolean = false,
            count: Int = 0,
            index: Int = 0
    ) {
        this.type = type
        this.lastUpdate = lastUpdate
        this.visible = visible
        this.enabled = interactive
        this.count = count
        this.index = index
    }

    /** Whether the tile shows its card's extra text (the state's interactive flag). */
    val showExtra: Boolean
        get() = enabled

    fun setLastUpdate(lastUpdate: Long) {
        this.lastUpdate = lastUpdate
    }

    fun getCount(): Int {
        return count
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; the reader recreates an empty state
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ConfigStateCreator : Parcelable.Creator<ConfigState> {
        override fun createFromParcel(source: Parcel): ConfigState? {
            return if (source.readInt() != 0) ConfigState() else null
        }

        override fun newArray(size: Int): Array<ConfigState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigState> = ConfigStateCreator()
    }
}
