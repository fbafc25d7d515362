/*
 * Routes screen requests to one AdLoader per location. enqueue marks a request opened and queues
 * it, then drain filters each queued request and hands it to its location's loader, which is asked
 * to load. Loaders live in a shared map, and the companion holds one lazily built instance.
 */
package ad.manager.load

import ads.loader.view.DefaultNameProvider
import ads.loader.view.RequestBuilder
import queue.SharedQueue
import app.screen.navigation.page.ScreenListener
import app.ad.media.video.ActionKind
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class ViewRequestQueue private constructor() {

    @JvmField
    val entriesByKey = ConcurrentHashMap<String, AdLoader>()

    @JvmField
    val pendingQueue = SharedQueue<ScreenListener>()
    @JvmField
    var draining = AtomicBoolean(false)

    fun enqueue(request:ScreenListener) {
        request.navigate(ActionKind.OPEN)
        pendingQueue.items.add(request)
        drain()
    }

    @Synchronized
    fun drain() {
        // The monitor is reentrant, so a nested drain on the same thread (such as an enqueue made
        // during a load callback) would get past it. This flag makes that call return and leaves
        // its item to the running loop.
        if (!draining.compareAndSet(false,true)){
            return
        }
        while (true){
            val request=pendingQueue.items.poll()?:break
            if (!passesFilters(request)) {
                request.navigate(ActionKind.CANCELLED)
                continue
            }

            // A request whose location is empty gets no loader and is dropped here with no
            // CANCELLED notice.
            val loader=getOrCreateFactory(request)?:continue
            loader.requests.items.add(request)
            loader.pollAndLoad(false)
        }
        draining.set(false)
    }

    fun getOrCreateFactory(request:ScreenListener): AdLoader? {
        val key=request.resolveLocation().value
        if (key.isEmpty()){
            return null
        }
        // Locking around getOrPut stops two threads from each building an AdLoader for the same
        // key.
        synchronized(this){
            return entriesByKey.getOrPut(key){
                AdLoader(key)
            }
        }
    }


    fun passesFilters(request: ScreenListener): Boolean {
        val filters=RequestBuilder.getInstance().filters
        for (filter in filters){
            // A filter answering true rejects the request; false or null lets it through, and an
            // empty filter list passes everything.
            if(filter.apply(request.resolveLocation())==true){
                DefaultNameProvider.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 14),
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 62) +
                            "${request.resolveLocation()}]"
                )
                return false
            }
        }
        return true
    }

    companion object {
        private val shared by lazy { ViewRequestQueue() }

        @JvmStatic
        val instance: ViewRequestQueue get() = shared

        fun instance(): ViewRequestQueue = shared

        // 类初始化时调用
        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 157)
        }
    }
}
