package app.cache.storage

/** The background editor's log lines, to the store's log. */
class LogStore private constructor() {
    fun append(message: String) = StoreAccess.store.log(message)

    companion object {
        private val instance = LogStore()

        fun getInstance() = instance
    }
}
