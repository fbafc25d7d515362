// Stand-in for the WeChat sign-in library's answer handler (sign-in services are not rebuilt):
// an answer that names a WeChat user (an openid) is a sign-in (200); any other asks WeChat for an
// auth code when the user asked to sign in ([prompt]). A screen that is gone hears nothing.
package app.login.session

import app.login.wechat.session.LoginSession
import app.wechat.oauth.model.WeChatOAuthUser
import io.reactivex.rxjava3.functions.Consumer

class SuccessCallback(
    private val session: LoginSession,
    private val prompt: Boolean,
    private val listener: LoginSession.ResultListener
) : Consumer<WeChatOAuthUser> {
    override fun accept(user: WeChatOAuthUser) {
        if (session.resultListener == null) return
        if (!user.openId.isNullOrEmpty()) {
            listener.onResult(200, user)
        } else {
            listener.onResult(401, null)
            if (prompt) session.authorize()
        }
    }
}
