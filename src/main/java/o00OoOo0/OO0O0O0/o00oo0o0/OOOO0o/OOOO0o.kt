package o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import app.logging.AppLogger

/**
 * Hub of the hidden-string helpers: builder steps that add a hidden piece, small param maps for
 * events, and a few outlined Android calls. The project ships no decoder, so every hidden piece
 * stays undecoded: its bytes are turned into text as they are and the key is not applied.
 */
object OOOO0o {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    // ---- builders: a hidden piece, then the value ----

    /** Starts a builder with a hidden piece; the text view only marks where the text goes. */
    @JvmStatic
    fun o000000o(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder().append(piece(bytes))

    /** Starts a builder with a hidden piece; the text view only marks where the text goes. */
    @JvmStatic
    fun oOoOoOo0(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder().append(piece(bytes))

    @JvmStatic
    fun OoooOoO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun o0000o0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun o0oOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun ooO00oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun oOoOO000(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    /** Appends a hidden piece and the value, and returns the builder's text. */
    @JvmStatic
    fun ooO00oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(piece(bytes)).append(value).toString()

    /** Appends a hidden piece and the value, and returns the builder's text. */
    @JvmStatic
    fun OO0O000(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(piece(bytes)).append(value).toString()

    /** Appends a hidden piece and the value, and returns the builder's text. */
    @JvmStatic
    fun o0oooo0O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(piece(bytes)).append(value).toString()

    /** Finishes the builder with a hidden piece. */
    @JvmStatic
    fun o0ooOO0(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(piece(bytes)).toString()

    /** Finishes the builder with a hidden piece. */
    @JvmStatic
    fun oOOOOooO(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(piece(bytes)).toString()

    /** A new builder holding the given text. */
    @JvmStatic
    fun o0Oooo0(start: String): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun ooO0000(prefix: String, suffix: String): String = prefix + suffix

    // ---- event params ----

    /** A new param map holding the value under a hidden key. */
    @JvmStatic
    fun oOOoOoOo(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(piece(bytes) to value)

    /** A new param map holding the value under a hidden key. */
    @JvmStatic
    fun oO00oO0O(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(piece(bytes) to value)

    /** Reports the event (hidden name) with its params through the app's event log. */
    @JvmStatic
    fun oOooOOoo(bytes: ByteArray, key: Int, logger: AppLogger.Companion, params: Map<String, String>) {
        logger.logEventWithParams(piece(bytes), params)
    }

    /** Reports the event (hidden name) with its params through the given event log. */
    @JvmStatic
    fun oOooOOoo(bytes: ByteArray, key: Int, logger: AppLogger, params: Map<String, String>) {
        logger.logEventWithParams(piece(bytes), params)
    }


    // ---- checks and outlined Android calls ----

    /** True only for a non-null true. */
    @JvmStatic
    fun ooO0O0Oo(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /** `window.decorView`. */
    @JvmStatic
    fun Ooooo(bytes: ByteArray, key: Int, window: Window, flags: Int): View = window.decorView

    /** `view.systemUiVisibility = visibility`. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun oo000o00(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.systemUiVisibility = visibility
    }

    /** `resources.displayMetrics`. */
    @JvmStatic
    fun oO0000O0(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    /** `view.isClickable = clickable`. */
    @JvmStatic
    fun oO0oooO0(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }
}
