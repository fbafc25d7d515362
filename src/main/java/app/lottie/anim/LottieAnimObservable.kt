package app.lottie.anim

import app.core.di.AppComponentHolder
import o00OoOo0.o00o000O.OOOO0o.O00O0O_2
import o00OoOo0.o00o000O.OOOO0o.o00o000O
import o00OoOo0.o00o000O.OOOO0o.oOo00oO0

import oo0OOoOO.OOOO0o.OOOO0o.OOOO0o.o00oo0o0
import oo0OOoOO.OOOO0o.OOOO0o.o0oo00Oo.o000Oo0O_2
import oo0OOoOO.OOOO0o.OOOO0o.o0oo00Oo.ooOo0oOO_2

/**
 * lottie加载
 */
class LottieAnimObservable(val anim: LottieAnim) : o000Oo0O_2<o00o000O>() {

    override fun oo0OOoOO(observer: ooOo0oOO_2<in o00o000O>) {
        val subscription: AnimSubscription = AnimSubscription(observer)
        // The observer receives the subscription before loading starts. A synchronous callback
        // from the load therefore always reaches an observer that already holds it.
        observer.o0oo00Oo(subscription)
        subscription.run()
    }

    inner class AnimSubscription(val observer: ooOo0oOO_2<in o00o000O>) : o00oo0o0(), Runnable {
        val loadListener: O00O0O_2<o00o000O?> = object : O00O0O_2<o00o000O?> {
            override fun OOOO0o(result: o00o000O?) {
                // A null result becomes an error rather than an empty completion. Both branches
                // emit only when OOOO0o() returns false.
                if (result == null) {
                    if (!this@AnimSubscription.OOOO0o()) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!this@AnimSubscription.OOOO0o()) {
                        observer.o00o000O(result)
                        observer.OOOO0o()
                    }

                }
            }
        }

        override fun run() {
            val context = AppComponentHolder.baseAppComponent.context()
            // The load is started on the thread that subscribed.
            oOo00oO0.o0oo00Oo(context, anim.name).oooOO0Oo(loadListener)
        }

        override fun o0oo00Oo() {}

    }

}
