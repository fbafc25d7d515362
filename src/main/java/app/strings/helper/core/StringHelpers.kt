package app.strings.helper.core

import app.util.text.span.SpanHelper

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * The project's helper for parameter maps and small resource steps keyed by hidden pieces. A
 * hidden piece stays undecoded: its bytes are turned into text as they are and the key is not
 * applied.
 */
object StringHelpers {

    /** A map holding [value] under the piece. */
    @JvmStatic
    fun <V> paramsOf(bytes: ByteArray, key: Int, value: V): HashMap<String, V> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    /**
     * Event reporting through the caller's logger. The logger's type is not part of the build
     * yet, so it is taken untyped and nothing is sent.
     */
    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) =
        SpanHelper.logEvent(bytes, key, logger, params)

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
