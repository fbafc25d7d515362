package app.net.tnc.config

/** The host failover config: which host a request's host is sent to instead. */
class TncConfig {
    @JvmField
    var hostMap: Map<String, String>? = null
}
