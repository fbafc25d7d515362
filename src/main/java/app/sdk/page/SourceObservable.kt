package app.sdk.page

import androidx.fragment.app.Fragment as O00O0O_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ByteStringDecoder
import com.text.format.message.MessageUtils

class SourceObservable(@JvmField val route: String) : Observable<O00O0O_2>() {
    public override fun subscribeActual(observer: Observer<in O00O0O_2>) {
        val subscription = Subscription(observer)
        observer.onSubscribe(subscription)
        subscription.run()
    }

    inner class Subscription(@JvmField val observer: Observer<in O00O0O_2>) : MainThreadDisposable(), Runnable {
        override fun run() {
            val path = route
            val result = ARouter.getInstance().build(path).navigation()
            val fragment: O00O0O_2? = result as? O00O0O_2
            if (fragment == null) {
                if (!isDisposed()) {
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
