// Stand-in for a module of the platform SDK (no registry serves it): only the members the
// project calls.
package platform.download.core.client.sdk

/** The platform's game SDK client; the stand-in starts no game SDK. */
class GameSdkClient private constructor() {
    @Volatile
    var ready = false

    fun start() {
    }

    companion object {
        private val shared by lazy { GameSdkClient() }

        @JvmStatic
        fun getInstance(): GameSdkClient = shared
    }
}
