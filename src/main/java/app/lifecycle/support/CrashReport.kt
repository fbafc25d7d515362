/*
 * Builds a short text from the version code, app name and channel, each preceded by its own
 * decoded piece, and passes it with two more decoded strings to RouteNavigator. The crash-report
 * and feedback functions differ only in those decoded pieces. getVersionCode reads its value from
 * AssetReader's shared instance.
 */
package app.lifecycle.support

import app.core.di.AppComponentHolder
import app.util.ByteStringDecoder
import app.config.store.ConfigChecker
import app.databinding3.CleanApkContinuation
import app.router.facade.RouteNavigator
import app.router.facade.RouteNavigator.RouteSpec
import app.text.StringDecoder

fun sendCrashReport() {
    // The order is fixed: version code, then app name, then channel.
    val deviceInfo = buildString {
        append(ByteStringDecoder.decode(byteArrayOf(), 171))
        append(getVersionCode())
        append(StringDecoder.decodeString(byteArrayOf(), 178))
        append(getAppName())
        append(StringDecoder.decodeString(byteArrayOf(), 75))
        append(ConfigChecker.getChannel())
    }

    // The assembled text fills the first RouteSpec field, and the two decoded strings fill the
    // other two.
    RouteNavigator.navigate(
        null,
        RouteSpec(
            deviceInfo,
            StringDecoder.decodeString(byteArrayOf(), 93),
            StringDecoder.decodeString(byteArrayOf(), 235),
        ),
    )
}

fun sendFeedback() {
    val deviceInfo = buildString {
        append(StringDecoder.decodeString(byteArrayOf(), 51))
        append(getVersionCode())
        append(ByteStringDecoder.decode(byteArrayOf(), 140))
        append(getAppName())
        append(StringDecoder.decodeString(byteArrayOf(), 98))
        append(ConfigChecker.getChannel())
    }

    RouteNavigator.navigate(
        null,
        RouteSpec(
            deviceInfo,
            ByteStringDecoder.decode(byteArrayOf(), 152),
            StringDecoder.decodeString(byteArrayOf(), 72),
        ),
    )
}

/**
 * Falls back to 1 when the page text isn't a valid Int; for example, an empty text or "1.2" both
 * give 1.
 */
fun getVersionCode(): Int =
    AssetReader.instance.getPageText(ByteStringDecoder.decode(byteArrayOf(), 117))
        .toIntOrNull()
        ?: 1

/**
 * Resolves the app_name resource through the context held by AppComponentHolder.appComponent.
 */
fun getAppName(): String =
    AppComponentHolder.appComponent.context.getString(CleanApkContinuation.app_name)
