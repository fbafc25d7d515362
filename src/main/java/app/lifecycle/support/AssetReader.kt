/*
 * Gives XmlPageLoader its input: an app asset opened through the loader's context, and the root
 * element name to expect. The shared instance reads pages right after construction, so that work
 * runs on first access to instance.
 */
package app.lifecycle.support

import app.util.ByteStringDecoder
import app.xml.XmlPageLoader
import java.io.IOException
import java.io.InputStream
import app.text.StringDecoder

class AssetReader : XmlPageLoader() {
    companion object {
        val instance: AssetReader by lazy { AssetReader().apply { pages } }

        init {
            // The decoded value is not used; only the call is made.
            ByteStringDecoder.decode(byteArrayOf(), 78)
        }
    }

    override val rootElement: String
        get() = StringDecoder.decodeString(byteArrayOf(), 89)

    /**
     * An IOException from a missing or unreadable asset propagates to the caller.
     */
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(ByteStringDecoder.decode(byteArrayOf(), 86))
    }
}
