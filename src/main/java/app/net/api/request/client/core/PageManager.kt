package app.net.api.request.client.core

import app.network.config.ServerSettings
import app.wechat.oauth.model.WeChatOAuthUser
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A call to the app server: [params] posted as a form to [path] (a hidden path is empty: the
 * configured server, see [ServerSettings]), off the main thread; the answer, the signed-in
 * WeChat user, or the failure comes back on [scheduler].
 */
class PageManager private constructor() {

    private var path = ""
    private var params: Map<String, String> = emptyMap()
    private var scheduler: Scheduler = AndroidSchedulers.mainThread()

    fun path(path: String): PageManager = apply { this.path = path }

    fun params(params: Map<String, String>): PageManager = apply { this.params = params }

    fun scheduler(scheduler: Scheduler): PageManager = apply { this.scheduler = scheduler }

    fun request(onSuccess: Consumer<WeChatOAuthUser>, onError: Consumer<Throwable>): Disposable =
        Single.fromCallable { call() }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(onSuccess, onError)

    private fun call(): WeChatOAuthUser {
        val form = FormBody.Builder()
        params.forEach { (key, value) -> form.add(key, value) }
        val request = Request.Builder().url(ServerSettings.resolve(path)).post(form.build()).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            return Gson().fromJson(response.body!!.string(), WeChatOAuthUser::class.java)
                ?: throw IOException("empty answer")
        }
    }

    companion object {
        private val client = OkHttpClient()

        /** A new request. */
        @JvmStatic
        fun getInstance(): PageManager = PageManager()
    }
}
