// Stand-in for the social SDK's agent manager (sharing to a social app is a service that is not
// rebuilt): no social app's agent is installed here, so no share type is supported and the share
// dialog tells the user so; a share request is only written to the log.
package app.social.agent

import app.logging.AppLogger

class SocialAgentManager private constructor() {
    fun isSupportSocialAgent(type: Int): Boolean = false

    fun share(params: Map<String, String>) = AppLogger.d("SocialAgentManager", "share $params")

    companion object {
        private val instance = SocialAgentManager()

        @JvmStatic
        fun getInstance(): SocialAgentManager = instance
    }
}
