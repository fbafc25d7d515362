package app.props.store.repository

import app.config.FetchConfigSuspend

/** The console's data: the ad config it shows (app.ads.AdConfigRepository). */
class ConsoleRepository private constructor() {

    /** Fetches the ad config again (the fetch the ad SDK's load starts); [force] names a refresh the user asked for. */
    suspend fun sync(force: Boolean) {
        FetchConfigSuspend().invoke()
    }

    companion object {
        private val instance = ConsoleRepository()

        @JvmStatic
        fun getInstance(): ConsoleRepository = instance
    }
}
