package app.bridge

import app.bridge.channel.Channel
import app.bridge.channel.json.JsonChannel
import app.support.lazy.LazyFactory
import app.text.StringDecoder

class BridgeHolder {

    val bridge: Lazy<Channel> = LazyFactory.create {
        JsonChannel()
    }

    /** The same channel under the name that ActionViewModel uses. */
    val channel: Lazy<Channel> get() = bridge

    companion object {
        init {
            // Result is discarded; the call only runs when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
