/*
 * Models an ad slot as a value keyed by its ad unit id and optional extras. equals and hashCode
 * use only those two fields, so the mutable state can change without moving a slot inside a hash
 * set or map.
 */
package app.ads.model2

import app.ad.click.listener.ViewFactory
import app.ad.click.overlay.AnimationOverlay

/**
 * An ad slot identified by its ad unit id, with optional extras.
 */
class AdSlot2(
    val adUnitId: String,
    val extras: ViewFactory? = null,
) {

    var state: AnimationOverlay? = null

    /**
     * state is ignored, so two slots with the same id and null extras are equal whatever their
     * state holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot2) return false
        return (adUnitId == other.adUnitId) && (extras == other.extras)
    }

    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        // A null extras adds 0, so a slot without extras hashes to 31 times its id's hash.
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 220))
            .append(adUnitId)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 97)).append(extras)
        return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(-44), 253, builder)
    }
}
