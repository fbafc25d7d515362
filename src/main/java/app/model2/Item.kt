/*
 * Holds a list entry whose version is its kind, with a mutable callback and label.
 */
package app.model2

import app.ads.nativead.host.HostCallback
import app.shared.api.VersionedValue

class Item(
    val kind: Int = 1,
) : VersionedValue {
    override val version: Int get() {
        return kind
    }

    var extra: HostCallback? = null
    var label: String = ""
}
