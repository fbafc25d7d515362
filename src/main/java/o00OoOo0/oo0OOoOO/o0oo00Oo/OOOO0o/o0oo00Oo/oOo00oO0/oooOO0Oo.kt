package o00OoOo0.oo0OOoOO.o0oo00Oo.OOOO0o.o0oo00Oo.oOo00oO0

import app.logging.AppLogger

/** The tagged log that StoreAccess hands out (`forTag(tag)`); its lines go to the app's log. */
object oooOO0Oo {
    @JvmStatic
    fun forTag(tag: String): o0oo00Oo = o0oo00Oo(tag)

    class o0oo00Oo(val tag: String) {
        fun log(message: String) = AppLogger.d(tag, message)

        fun write(message: String) = AppLogger.d(tag, message)

        fun save(message: String) = AppLogger.d(tag, message)

        fun put(message: String) = AppLogger.d(tag, message)

        fun record(message: String) = AppLogger.d(tag, message)

        fun lookup(message: String) = AppLogger.d(tag, message)
    }
}
