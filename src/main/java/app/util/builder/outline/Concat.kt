package app.util.builder.outline

import android.util.Log

/** The project's helper for building a log line from pieces in a builder of a known size. */
object Concat {

    /** [extra] plus the length of [text]: the size a builder needs. */
    @JvmStatic
    fun lengthPlus(text: String?, extra: Int): Int = text.toString().length + extra

    @JvmStatic
    fun builderOf(capacity: Int, vararg pieces: String?): StringBuilder = appendAll(StringBuilder(capacity), *pieces)

    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg pieces: String?): StringBuilder {
        for (piece in pieces) builder.append(piece)
        return builder
    }

    /** Appends [last] to [builder] and logs the text under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, last: String?, tag: String) {
        Log.i(tag, builder.append(last).toString())
    }
}
