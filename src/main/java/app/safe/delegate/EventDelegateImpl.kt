package app.safe.delegate

import com.dn.dg.delegate.EventDelegate

import app.logging.AppLogger
class EventDelegateImpl: EventDelegate {

    override fun event(eventId: String, map: MutableMap<String, String>) {
        AppLogger.onEvent(eventId, map)
    }


}
