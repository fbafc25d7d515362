package adapter.call.core.support

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** The Retrofit call adapter of the services' RxJava 3 calls, subscribed on [scheduler]. */
object CleanApkContinuation {
    @JvmStatic
    fun create(scheduler: Scheduler): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
