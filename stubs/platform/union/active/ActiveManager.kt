// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.active

class ActiveManager private constructor() {
    @Volatile
    var activeFlag = 0
        private set

    fun setActiveFlag(flag: Int) {
        activeFlag = flag
    }

    companion object {
        private val shared by lazy { ActiveManager() }

        @JvmStatic
        fun getInstance(): ActiveManager = shared
    }
}
