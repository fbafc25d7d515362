// Stand-in for the WeChat video player's set-up (outside SDK, not rebuilt): there is no player
// to configure.
package app.report

class WeChatVideoPlayerConfigurator private constructor() {
    fun configure() {}

    companion object {
        @JvmStatic
        val instance by lazy { WeChatVideoPlayerConfigurator() }
    }
}
