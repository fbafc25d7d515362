/*
 * Each show method passes a different decoded key to the mark call on the config store's cache.
 * Nothing in these methods displays a message.
 */
package app.share.prefs

import android.content.Context
import app.core.di.AppComponentHolder
import app.config.store.core.ConfigStore
import app.util.ByteStringDecoder
import app.text.StringDecoder

object ToastHelper {
    /**
     * Because this is a getter, the context is fetched from the component holder on every access
     * and is never cached in this object.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()
    fun showInfo() {
        ConfigStore.cache.mark(ByteStringDecoder.decode(byteArrayOf(), 108))
    }

    fun showSuccess() {
        ConfigStore.cache.mark(StringDecoder.decode(byteArrayOf(), 164))
    }

    fun showError() {
        ConfigStore.cache.mark(ByteStringDecoder.decode(byteArrayOf(), 226))
    }

    fun showWarning() {
        ConfigStore.cache.mark(ByteStringDecoder.decode(byteArrayOf(), 184))
    }

    fun showDebug() {
        ConfigStore.cache.mark(ByteStringDecoder.decode(byteArrayOf(), 157))
    }
}
