/*
 * Runs a WeChat OAuth sign-in through a LoginSession and publishes the signed-in user through
 * LiveData. show builds a session and a result listener, then sends a PageManager request on the
 * Android main-thread scheduler. Both the success and error callbacks are given the session, the
 * runOnce flag and that listener. On code 200 with a user, the listener logs a masked token and
 * the openId, posts the user and logs an event. Any other code logs a different event.
 */
package app.auth.signin

import androidx.fragment.app.FragmentActivity
import app.common.util.Logger
import app.logging.AppLogger
import app.support.lazy.LazyFactory
import app.login.session.ErrorCallback
import app.login.wechat.session.LoginSession
import app.login.session.SuccessCallback
import app.wechat.oauth.model.WeChatOAuthUser
import app.net.api.request.client.core.PageManager
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import androidx.lifecycle.MutableLiveData
import app.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SignInController {

    companion object {
        /**
         * getInstance and instance both return lazyInstance.value; instance only delegates to
         * getInstance.
         */
        private val lazyInstance = LazyFactory.create<SignInController> { SignInController() }

        fun getInstance(): SignInController = lazyInstance.value

        fun instance(): SignInController = getInstance()
    }

    /**
     * Holds the latest user from a code-200 result. userData returns this same object, so
     * observers of either one see the same updates.
     */
    val pendingResults = MutableLiveData<WeChatOAuthUser>()

    /** The signed-in user, as the mine page reads it. */
    val userData: MutableLiveData<WeChatOAuthUser> get() = pendingResults

    /** Looks for a signed-in user; [runOnce]: the user asked to sign in. */
    fun checkLogin(activity: FragmentActivity, runOnce: Boolean) = show(activity, runOnce)

    /**
     * Each call makes a new LoginSession and listener, so nothing from an earlier sign-in attempt
     * is reused.
     */
    fun show(activity: FragmentActivity, runOnce: Boolean) {
        val loginSession = LoginSession(activity, activity)
        val resultListener = object : LoginSession.ResultListener {
            override fun onResult(code: Int, user: WeChatOAuthUser?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 76), ByteStringDecoder.decodeString(byteArrayOf(), 220) + code)
                // A code of 200 with a null user changes nothing and logs no event.
                if (code == 200) {
                    if (user != null) {
                        val accessToken = user.accessToken
                        // The access token itself is kept out of the log
                        val tokenForLog = if (accessToken.isNullOrEmpty()) "" else "***"
                        // A missing openId is logged as an empty string.
                        val openId = user.openId ?: ""
                        val tag = StringDecoder.decode(byteArrayOf(), 172)
                        val builder = StringBuilder()
                        SpanHelper.appendDecoded(byteArrayOf(), 35, builder, tokenForLog)
                        Logger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 7)).append(openId).toString())
                        // setValue must run on the main thread, and the request below is given the
                        // Android main-thread scheduler.
                        pendingResults.setValue(user)
                        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 68))
                    }
                } else {
                    AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 82))
                }
            }
        }
        // The listener is attached before the request is sent.
        loginSession.resultListener = resultListener

        // The request parameters come from the session's own request builder.
        PageManager.getInstance().path(StringDecoder.decode(byteArrayOf(), 126)).params(
            loginSession.requestBuilder().build())
            .scheduler(AndroidSchedulers.mainThread())
            .request(SuccessCallback(loginSession, runOnce, resultListener), ErrorCallback(loginSession, runOnce, resultListener))
    }

}
