// Stand-in for the WeChat sign-in library's failure handler (sign-in services are not rebuilt):
// a failed call is no sign-in (-1); it asks WeChat for an auth code when the user asked to sign
// in ([prompt]).
package app.login.session

import app.login.wechat.session.LoginSession
import io.reactivex.rxjava3.functions.Consumer

class ErrorCallback(
    private val session: LoginSession,
    private val prompt: Boolean,
    private val listener: LoginSession.ResultListener
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (session.resultListener == null) return
        listener.onResult(-1, null)
        if (prompt) session.authorize()
    }
}
