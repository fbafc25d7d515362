// Stand-in for the WeChat sign-in library's session (sign-in services are not rebuilt; no
// registry serves this library). It holds the listener of one sign-in, gives the app server's
// call its params and asks WeChat for an auth code through the served WeChat SDK; it signs no
// one in by itself.
package app.login.wechat.session

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.wechat.oauth.model.WeChatOAuthUser
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginSession(private val context: Context, owner: LifecycleOwner) {

    interface ResultListener {
        fun onResult(code: Int, user: WeChatOAuthUser?)
    }

    var resultListener: ResultListener? = null

    init {
        // A screen that is gone hears no result.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) resultListener = null
        })
    }

    fun requestBuilder(): RequestBuilder = RequestBuilder()

    /** The sign-in call's params: the auth code that WeChat last handed back (empty if none). */
    class RequestBuilder {
        fun build(): Map<String, String> = mapOf("code" to (authCode ?: ""))
    }

    /** Asks WeChat for an auth code; false when WeChat does not take the request. */
    fun authorize(): Boolean =
        WXAPIFactory.createWXAPI(context, null).sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })

    companion object {
        /** Set from WeChat's answer to [authorize]. */
        @JvmStatic
        var authCode: String? = null
    }
}
