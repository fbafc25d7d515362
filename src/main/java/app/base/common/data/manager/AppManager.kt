package app.base.common.data.manager

/** The app-wide manager, one for the process; its callers only fetch it. */
class AppManager private constructor() {
    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
