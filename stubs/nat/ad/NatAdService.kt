// Stand-in for the mediation host SDK's load service (no registry serves it). A load of a
// placement with a strategy answers on the main thread with one plain ad (a ReadyParam of
// the strategy's type) and then ends; the codes -1..-5 are the SDK's refusals, which a test
// sets with failNextLoad.
package nat.ad

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.nat.vm.ANat
import app.sdk.ads.api.ReadyParam
import java.util.concurrent.atomic.AtomicInteger

class NatAdService private constructor() {
    private val sessions = AtomicInteger(0)
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var nextCode = 0

    fun failNextLoad(code: Int) {
        nextCode = code
    }

    fun loadAD(id: String): Int = loadAD(id, 0, 0)

    fun loadAD(id: String, width: Int, height: Int): Int {
        val strategy = ANat.getStrategyName(id)
        if (strategy.isEmpty()) return -1
        val code = nextCode
        if (code < 0) {
            nextCode = 0
            return code
        }
        val session = sessions.incrementAndGet()
        main.post {
            val listener = NatAdManager.getInstance().listeners[strategy] ?: return@post
            listener.handleResponse(ReadyParam(id, strategy.substringBefore('_')))
            listener.start()
        }
        return session
    }

    /** The ad is shown or thrown away: the SDK frees it. */
    fun release(param: ReadyParam) {
        param.release()
    }

    companion object {
        private val shared by lazy { NatAdService() }

        @JvmStatic
        fun getInstance(): NatAdService = shared

        @JvmStatic
        fun instance(): NatAdService = shared
    }
}
