/*
 * Pairs a name with two optional view factories and a mutable page callback. Equality and hashing
 * use only the name and the two factories, so entries that differ only in pageInfo still compare
 * equal.
 */
package app.net.response

import app.ad.click.listener.ViewFactory
import app.ads.nativead.host.HostCallback
import app.strings.codec.StringCodec
import app.util.text.codec.strings.TextDecoder

class NamedEntry(@JvmField val name: String, @JvmField val primaryFactory: ViewFactory?, @JvmField val secondaryFactory: ViewFactory?) {

    /**
     * Because this field is left out of equals and hashCode, changing it after the entry is stored
     * in a hash set or map keeps its lookup valid.
     */
    @JvmField
    var pageInfo: HostCallback? = null

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is NamedEntry) return false
        if (name != obj.name) return false
        if (primaryFactory != obj.primaryFactory) return false
        if (secondaryFactory != obj.secondaryFactory) return false
        return true
    }

    override fun hashCode(): Int {
        return ((name.hashCode() * 31 + if (primaryFactory == null) 0 else primaryFactory.hashCode()) * 31
                + if (secondaryFactory == null) 0 else secondaryFactory.hashCode())
    }

    override fun toString(): String {
        return StringCodec.decode(byteArrayOf(), 244) + name + StringCodec.decode(byteArrayOf(), 77) + primaryFactory + TextDecoder.decode(byteArrayOf(), 185) + secondaryFactory + ")"
    }
}
