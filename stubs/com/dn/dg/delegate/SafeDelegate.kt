// Stand-in for the anti-fraud SDK's delegate types (com.dn.dg; no registry serves it). The SDK
// asks the app for its ids, logs, events and flags through these; its checks are not rebuilt.
package com.dn.dg.delegate

interface SafeDelegate {
    fun getBehaviorDelegate(): BehaviorDelegate
    fun getEventDelegate(): EventDelegate
    fun getLogDelegate(): LogDelegate
    fun getParamsDelegate(): ParamsDelegate
}

abstract class BehaviorDelegate {
    abstract fun behavior1(): Boolean
}

interface EventDelegate {
    fun event(eventId: String, map: MutableMap<String, String>)
}

interface LogDelegate {
    fun debugOn(): Boolean
    fun log(tag: String, message: String, level: Int)
}

interface ParamsDelegate {
    val projectId: String?
    val appId: String?
    val channel: String?
    val appKey: String?
    val imei: String
    val oaid: String?
    val lsn: String?
}
