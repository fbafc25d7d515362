package app.bridge

import app.bridge.channel.Channel
import app.bridge.channel.json.JsonChannel
import app.support.lazy.LazyFactory
import app.text.StringDecoder

internal class BridgeHolder {

    val bridge: Lazy<Channel> = LazyFactory.create {
        JsonChannel()
    }

    companion object {
        init {
            // Result is discarded; the call only runs when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
