package common.launch.base.settings

/**
 * Settings of the launch screen: how long it shows its loading progress before moving on.
 */
class LaunchSettings private constructor() {

    /** Milliseconds the launch screen shows its progress before it goes on to the next page. */
    fun loadDuration(): Long = DEFAULT_LOAD_DURATION_MS

    companion object {
        const val DEFAULT_LOAD_DURATION_MS = 2000L

        @JvmStatic
        val instance: LaunchSettings by lazy { LaunchSettings() }
    }
}
