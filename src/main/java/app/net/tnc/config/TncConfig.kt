package app.net.tnc.config

/**
 * The host failover config: which host a request's host is sent to instead, and when the TNC
 * manager asks for a new config (MainProcessTncManager: the probe header, and the counts of failed
 * requests, paths and ips that trigger a refresh).
 */
class TncConfig {
    @JvmField
    var hostMap: Map<String, String>? = null

    @JvmField var probeEnabled = false
    @JvmField var localEnabled = false
    @JvmField var reqErrCnt = 0
    @JvmField var reqErrApiCnt = 0
    @JvmField var reqErrIpCnt = 0
    @JvmField var reqToCnt = 0
    @JvmField var reqToApiCnt = 0
    @JvmField var reqToIpCnt = 0
}
