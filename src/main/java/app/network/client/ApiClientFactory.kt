/*
 * Builds OkHttp clients and Retrofit services that all share one lazily created Dispatcher, so
 * every client draws on the same request queue and concurrency limits. createService calls
 * createClient, then wraps that client in Retrofit with Gson conversion and two call adapters:
 * RxJava 3 on the io scheduler, and coroutines. Each client ignores system proxies, caches
 * responses under the app cache directory, adds a fixed header carrying the SDK level, and logs
 * full traffic through an app logger. The caller's configure callback runs last, so it can
 * override any of these defaults.
 */
package app.network.client

import android.os.Build
import app.cache2.AppHolder
import app.cache2.PrefsNameHolder
import app.network.config.ServerSettings
import app.media.model2.ValueConsumer as Consumer
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.util.text.codec.strings.TextDecoder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.text.StringDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiClientFactory {
    /**
     * The Dispatcher is built once, on first access through DispatcherFactory, and reused by every
     * client, so its thread pool and per-host limits apply across all of them.
     */
    val dispatcher: Lazy<Dispatcher> =
        lazy(DispatcherFactory)

    /**
     * 创建 OkHttpClient 实例
     * @param configure 可选的配置 OkHttpClient 的回调
     * @return 返回配置好的 OkHttpClient 实例
     */
    fun createClient(configure: Consumer<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // 设置单例 Dispatcher
        builder.dispatcher(dispatcher.value)

        // 设置自定义 ProxySelector（跳过系统代理）
        builder.proxySelector(NoProxySelector())

        // 设置缓存
        val cacheDirectory = File(
            AppHolder.context.cacheDir, StringDecoder.decode(byteArrayOf(), 239)
        )
        builder.cache(Cache(cacheDirectory, 10 * 1024 * 1024)) // 10MB 缓存

        // 设置公共头部
        val headerValue: String =
            StringDecoder.decode(byteArrayOf(), 241) + Build.VERSION.SDK_INT + ';'
        // The header value is a decoded prefix, then SDK_INT, then ';'. On API 33 it ends in
        // "33;". This interceptor is added before logging, so the logged requests already carry
        // the header.
        builder.addInterceptor(HeaderInterceptor(headerValue))

        // 设置超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间
        // The long write and read limits allow large bodies to transfer, while the 10-second
        // connect limit makes unreachable hosts fail quickly.
        builder.writeTimeout(300, TimeUnit.SECONDS) // 设置写入超时时间
        builder.readTimeout(300, TimeUnit.SECONDS) // 设置读取超时时间

        // 设置自动重试
        builder.retryOnConnectionFailure(true) // 启用自动重试

        // 日志拦截器
        val logging = HttpLoggingInterceptor(HttpLogger())
        logging.level = (HttpLoggingInterceptor.Level.BODY)
        builder.addInterceptor(logging)

        // 如果传入了配置回调，则执行配置
        configure?.accept(builder)

        // The callback has already run on the builder here, so its settings win over the defaults
        // above; passing null keeps the defaults.
        return builder.build()
    }

    /**
     * 创建 API 服务对象
     * @param baseUrl 基础 URL
     * @param serviceClass API 接口类
     * @param configure 可选的配置 OkHttpClient 的回调
     * @param T API 接口类型
     * @return 返回配置好的 API 服务对象
     */
    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        configure: Consumer<OkHttpClient.Builder>?
    ): T {
        // 创建 OkHttpClient 实例并传入配置
        val client = createClient(configure)

        // 使用 Retrofit.Builder 创建 Retrofit 实例
        val retrofit = Retrofit.Builder()
            .client(client) // 设置自定义的 OkHttpClient
            .baseUrl(ServerSettings.resolve(baseUrl)) // 设置基础 URL
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create()) // 添加转换器工厂
            .addCallAdapterFactory(CoroutineCallAdapterFactory()) // 添加协程适配器
            .build()

        // 创建并返回 API 接口的实例
        return retrofit.create<T>(serviceClass)
    }

    /**
     * 创建一个新的 Dispatcher 实例
     */
    private object DispatcherFactory : Function0<Dispatcher> {
        override fun invoke(): Dispatcher {
            return Dispatcher()
        }
    }

    /**
     * select returns NO_PROXY for every URI, so connections always go direct whatever the system
     * proxy is; with no other proxy to drop, connectFailed has nothing to do.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy?> {
            return mutableListOf(Proxy.NO_PROXY)
        }


        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            // 连接失败时不做处理
        }
    }

    /**
     * 自定义 HTTP 日志记录器
     */
    private class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            PrefsNameHolder.logInfo(
                StringDecoder.decode(byteArrayOf(), 205), message
            )
        }
    }

    /**
     * 自定义拦截器，用于添加公共头部
     */
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            // An empty value passes the request through unchanged. Otherwise header() replaces any
            // existing value of that name instead of adding a second one.
            if (!headerValue.isEmpty()) {
                val requestBuilder = originalRequest.newBuilder()
                    .header(
                        TextDecoder.decode(byteArrayOf(), 195),
                        headerValue
                    )
                    .method(originalRequest.method, originalRequest.body)
                return chain.proceed(requestBuilder.build())
            } else {
                return chain.proceed(originalRequest)
            }
        }
    }
}
