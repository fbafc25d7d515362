package common.support.kit.env

/**
 * Whether the app's SDKs have been set up (false until start-up marks them ready).
 */
object SdkState {

    @Volatile
    private var ready = false

    @JvmStatic
    fun isSdkReady(): Boolean = ready

    @JvmStatic
    fun markSdkReady() {
        ready = true
    }
}
