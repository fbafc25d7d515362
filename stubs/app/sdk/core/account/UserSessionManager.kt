// Stand-in for the sign-in service's session (no file holds it; sign-in is not rebuilt): nobody is
// signed in, so current() is null. Only the members the guide host calls.
package app.sdk.core.account

object UserSessionManager {
    fun current(): UserSession? = null
}

class UserSession(private val user: UserInfo?) {
    fun getUserInfo(): UserInfo? = user
}

class UserInfo(private val expired: Boolean) {
    fun isExpired(): Boolean = expired
}
