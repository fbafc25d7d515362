package app.safe.delegate

import com.dn.dg.delegate.LogDelegate

import app.config.store.DebugMarker

class LogDelegateImpl: LogDelegate {

    override fun debugOn(): Boolean {
        return DebugMarker.isMarkerPresent()
    }

    override fun log(tag: String, message: String, level: Int) {
        SafeManager.log(message)
    }



}
