/*
 * Logs an event for the owner's ad unit, then resumes the waiting coroutine with the callback's
 * Boolean result.
 */
package app.alretec.control

import app.text.StringDecoder
import app.util.kotlin.collections.maps.params.paramsOf as eventParams
import app.media.model2.BiConsumer
import app.files.ui.AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithLogCallback<T, O>(private val host: ResumeHost, private val continuation: Continuation<Boolean>) : BiConsumer<T, O> {
    override fun accept(x: T, action: O) {
        val granted = action as Boolean
        // Logging comes first, so the event is recorded before the suspended caller continues.
        AppLog.logEvent(host.owner.viewModel.config().adUnitId, eventParams(StringDecoder.decode(byteArrayOf(), 131) to StringDecoder.decode(byteArrayOf(), 133)))
        continuation.resume(granted)
    }
}
