/*
 * Runs as a Runnable that, inside the fragment's lifecycle scope, joins the app, project and lsn
 * identifiers from AppBootstrap into a key=value query string, Base64-encodes its UTF-8 bytes, and
 * navigates from the fragment's context to a route built from the encoded value. When
 * LazyFactory.isEnabled(1) holds, the plain and encoded strings are printed first.
 */
package app.feedback.mail

import androidx.lifecycle.lifecycleScope
import app.config.store.AppBootstrap
import app.base.common.data.manager.AppManager
import app.router.facade.RouteNavigator
import app.core.util.log.DownloadDelegate
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.support.lazy.LazyFactory
import codec.strings.core.impl.KeyDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class OpenFeedTask(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        AppManager.getInstance()
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            // Query string of key=value pairs built from the app identifiers
            val query = listOf(
                Pair(StringDecoder.decode(byteArrayOf(), 219), AppBootstrap.appId),
                Pair(KeyDecoder.decode(byteArrayOf(), 76), AppBootstrap.projectId),
                Pair(StringDecoder.decode(byteArrayOf(), 53), AppBootstrap.lsn)
            ).joinToString(StringDecoder.decode(byteArrayOf(), 248)) { "${it.first}=${it.second}" }

            // Logging is gated on the same flag as the print of the encoded string below.
            if (LazyFactory.isEnabled(1)) DownloadDelegate.print(
                SpanHelper.joinDecoded(byteArrayOf(), 239, StringBuilder(), query)
            )

            // Uses the standard Base64 alphabet with padding, so a query of "a=1" becomes "YT0x".
            val encoded = query.toByteArray(Charsets.UTF_8).toByteString().base64()

            if (LazyFactory.isEnabled(1)) DownloadDelegate.print(
                SpanHelper.buildDecoded(byteArrayOf(), 146, StringBuilder(), encoded)
            )

            RouteNavigator.navigate(
                fragment.context,
                RouteNavigator.RouteSpec(
                    SpanHelper.buildDecoded(byteArrayOf(), 229, StringBuilder(), encoded),
                    StringDecoder.decode(byteArrayOf(), 176),
                    KeyDecoder.decode(byteArrayOf(), 205)
                )
            )
        }
    }
}
