package app.cache.storage

import app.logging.AppLogger

/** The tagged log that StoreAccess hands out (`forTag(tag)`); its lines go to the app's log. */
object TaggedLogs {
    @JvmStatic
    fun forTag(tag: String): TaggedLog = TaggedLog(tag)

    class TaggedLog(val tag: String) {
        fun log(message: String) = AppLogger.d(tag, message)

        fun write(message: String) = AppLogger.d(tag, message)

        fun save(message: String) = AppLogger.d(tag, message)

        fun put(message: String) = AppLogger.d(tag, message)

        fun record(message: String) = AppLogger.d(tag, message)

        fun lookup(message: String) = AppLogger.d(tag, message)
    }
}
