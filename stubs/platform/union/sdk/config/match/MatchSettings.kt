// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.config.match

class MatchSettings private constructor() {
    var matchEnabled = false

    companion object {
        private val shared by lazy { MatchSettings() }

        @JvmStatic
        fun getInstance(): MatchSettings = shared
    }
}
