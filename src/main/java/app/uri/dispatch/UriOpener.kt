/*
 * Opens a URI string in an external activity. When a parsed URI is not opened that way, it goes to
 * the consumer given at construction, and the returned code says why.
 */
package app.uri.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import app.util.ByteStringDecoder
import app.text.StringDecoder
import app.media.model2.ValueConsumer as ResultConsumer

/**
 * Uri opener.
 */
class UriOpener constructor(@JvmField val onUri: ResultConsumer<Uri?>) {

    /**
     * Gets the logger.
     */
    fun getLogger(): DownloadDelegate.Backend {
        return DownloadDelegate.tag(ByteStringDecoder.decode(byteArrayOf(), 202))
    }

    /**
     * Gets context.
     */
    fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()
    }

    /**
     * Opens uri.
     *
     * @return 0 if an external activity was started, 1 if the uri is empty, unparsable
     *         or uses one of the two handled schemes, 2 if no activity could be started.
     */
    fun openUri(uri: String): Int {
        var success = 0
        // An empty string returns 1 before parsing, so onUri is not called; a parse exception
        // below does the same.
        if (uri.length == 0) {
            return 1
        }

        val parsedUri: Uri
        try {
            parsedUri = Uri.parse(uri)
        } catch (e: Exception) {
            getLogger().error(ByteStringDecoder.decode(byteArrayOf(), 91) + uri)
            return 1
        }

        getLogger().debug(ByteStringDecoder.decode(byteArrayOf(), 134) + uri)

        when {
            // Case is ignored; a URI with no scheme matches neither branch and goes on to the
            // intent.
            parsedUri.scheme.equals(StringDecoder.decode(byteArrayOf(), 171), true) -> success = 1
            parsedUri.scheme.equals(StringDecoder.decode(byteArrayOf(), 97), true) -> success = 1
        }

        if (success == 0) {
            val context = getContext()
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 220))
            // The extra flag is added only for a context that is not an Activity.
            if (!(context is Activity)) {
                intent.addFlags(268435456)
            }

            intent.addCategory(StringDecoder.decode(byteArrayOf(), 197))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 245))
            intent.data = parsedUri
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                getLogger().warn(ByteStringDecoder.decode(byteArrayOf(), 41) + uri)
                success = 2
            }
        }

        // Example: a matched scheme returns 1 and a failed start returns 2, both after
        // onUri.accept; a started activity returns 0 without it.
        if (success != 0) {
            onUri.accept(parsedUri)
        }
        return success
    }
}
