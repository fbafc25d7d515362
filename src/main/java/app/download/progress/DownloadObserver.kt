/*
 * Runs an HTTP download tied to a lifecycle owner, which the constructor registers this instance
 * to observe. startDownload builds an OkHttp client with a progress interceptor and a Retrofit
 * service, subscribes on the IO scheduler and delivers results on the main thread. Each
 * subscription's disposable goes into one shared composite. When a download completes, it starts
 * again while the active flag is set. ON_DESTROY leads to release, which disposes the tracked
 * subscriptions, clears the flag and closes the stored listener.
 */
package app.download.progress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.util.download.DownloadListener2
import app.common.util.download.ProgressInterceptor
import app.lifecycle.ext.addObscureObserver
import app.lifecycle.wrapper.LifecycleEventListener
import app.lifecycle.wrapper.LifecycleEventObserverWrapper
import app.net.download.DownloadService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.network.config.ServerSettings
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DownloadObserver(val owner: LifecycleOwner) : LifecycleEventListener {

    /**
     * Holds every download subscription so release can dispose them together; a disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    val dispatcher: CompositeDisposable = CompositeDisposable()

    /**
     * Only closed and cleared in release; startDownload reports through its own listener argument,
     * not this field.
     */
    var download: DownloadListener2? = null

    /**
     * Starts false; onComplete reads it to choose between starting another download and reporting
     * a cancel.
     */
    var active: AtomicBoolean = AtomicBoolean(false)

    init {
        owner.lifecycle.addObscureObserver(this)
    }

    fun startDownload(url: String, listener: DownloadListener2) {
        val observer = object : Observer<ResponseBody> {
            override fun onNext(t: ResponseBody) {}

            override fun onSubscribe(d: Disposable) {
                dispatcher.add(d)
            }

            // Errors go to the listener and end the chain; no restart happens here.
            override fun onError(e: Throwable) {
                listener.onFailed(e)
            }

            // Restarts the download while still active, otherwise reports a cancel
            override fun onComplete() {
                if (active.get()) {
                    startDownload(url, listener)
                } else {
                    listener.onCancel(true)
                }
            }
        }
        // The listener goes into ProgressInterceptor, so progress updates reach it from the HTTP
        // layer; the 300 s read and write timeouts leave room for large bodies.
        val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(ProgressInterceptor(listener)).build()
        val scheduler = Schedulers.io()
        val service = Retrofit.Builder().client(client).baseUrl(ServerSettings.resolve(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 73))).run {
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
            addConverterFactory(GsonConverterFactory.create())
            build()
        }.create(DownloadService::class.java).download(url).subscribeOn(scheduler)
        // unsubscribeOn keeps disposal on IO threads, while the observer's callbacks run on the
        // Android main thread.
        service.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun release() {
        // Disposing first stops running downloads before the flag is cleared and onClose is
        // called.
        dispatcher.dispose()
        active.set(false)
        owner.lifecycle.removeObserver(LifecycleEventObserverWrapper(this))
        download?.onClose()
        download = null
    }

    /**
     * Only ON_DESTROY is acted on; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {
            }
        }
    }

    companion object {
        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 51)
        }
    }
}
