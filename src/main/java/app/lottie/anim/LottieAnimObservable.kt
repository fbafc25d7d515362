/*
 * Wraps loading of a Lottie asset as an RxJava Observable that emits one LottieComposition and
 * completes, or signals an error. Each subscriber gets its own AnimSubscription, which is handed
 * to the observer as its disposable before run() starts the load. The load and failure listeners
 * forward results only while the subscription is not disposed, and disposal detaches both
 * listeners from the stored task.
 */
package app.lottie.anim

import app.core.di.AppComponentHolder
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * lottie加载
 */
class LottieAnimObservable(val anim: LottieAnim) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val subscription: AnimSubscription = AnimSubscription(observer)
        // The observer receives the disposable before loading begins, so it can cancel before any
        // result arrives.
        observer.onSubscribe(subscription)
        subscription.run()
    }

    inner class AnimSubscription(val observer: Observer<in LottieComposition>) : MainThreadDisposable(), Runnable {
        val loadListener: LottieListener<LottieComposition?> = object : LottieListener<LottieComposition?> {
            override fun onResult(result: LottieComposition?) {
                // A null result becomes an error rather than an empty completion. Both branches
                // emit only when isDisposed() returns false.
                if (result == null) {
                    if (!this@AnimSubscription.isDisposed()) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!this@AnimSubscription.isDisposed()) {
                        observer.onNext(result)
                        // Completing right after onNext makes this a single-value stream.
                        observer.onComplete()
                    }

                }
            }
        }

        private val failureListener: LottieListener<Throwable> = LottieListener<Throwable> { error ->
            if (!this@AnimSubscription.isDisposed()) {
                observer.onError(error)
            }
        }

        private var task: LottieTask<LottieComposition>? = null

        override fun run() {
            val context = AppComponentHolder.baseAppComponent.context()
            // The task is kept so onDispose can detach the same listener instances.
            task = LottieCompositionFactory.fromAsset(context, anim.name).addListener(loadListener).addFailureListener(failureListener)
        }

        /**
         * If dispose happens before run() assigns the task, both calls are skipped.
         */
        override fun onDispose() {
            task?.removeListener(loadListener)
            task?.removeFailureListener(failureListener)
        }

    }

}
