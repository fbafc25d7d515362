/*
 * Emits the Fragment that ARouter navigation builds for the route given at construction, then
 * completes. It fails with a NullPointerException when navigation returns no Fragment.
 */
package app.sdk.page

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ByteStringDecoder
import com.text.format.message.MessageUtils

class SourceObservable(type: String) : Observable<Fragment>() {
    @JvmField val route: String = type

    public override fun subscribeActual(observer: Observer<in Fragment>) {
        val subscription = Subscription(observer)
        // onSubscribe comes first so the observer can dispose before navigation starts; the lookup
        // then runs synchronously on the subscribing thread.
        observer.onSubscribe(subscription)
        subscription.run()
    }

    inner class Subscription(@JvmField val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            val path = route
            val result = ARouter.getInstance().build(path).navigation()
            // A null result and any object that is not a Fragment both take the error path.
            val fragment: Fragment? = result as? Fragment
            if (fragment == null) {
                if (!isDisposed()) {
                    // Nothing is emitted once the observer has disposed, so a late result is
                    // dropped rather than delivered.
                    observer.onError(NullPointerException(MessageUtils.buildMessage(StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 49)), path, ')')))
                }
            } else if (!isDisposed()) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        public override fun onDispose() {}
    }
}
