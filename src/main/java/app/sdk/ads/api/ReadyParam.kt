package app.sdk.ads.api

/**
 * One ad the mediation layer has loaded for a placement ([unitId]) and an ad [type].
 * [state] is 0 while the ad waits to be shown, 1 once a request has taken it; the media
 * states follow (3 and 5 playing, 6 loaded again, 4 error, 7 played).
 */
open class ReadyParam @JvmOverloads constructor(
    @JvmField val unitId: String,
    @JvmField val type: String = "",
    @JvmField val priority: Int = 0,
) {
    @JvmField var error: AdError? = null
    @JvmField var label: Int = 0
    @JvmField var scope: String = ""
    @JvmField var count: Int = 0
    @JvmField var extra: String = ""
    @JvmField val attributes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The ad's serial number, under which the mediation SDK keeps its native material (AdRegistry). */
    private val serial: Int = serials.incrementAndGet()

    fun getId(): Int = serial

    /** The native material the SDK loaded with the ad; a rollback hands it back with the ad. */
    @JvmField var material: sdk.nativead.NativeAd? = null

    /** The load that gave the ad, and the scene, page and advertiser that the SDK's event log names. */
    val requestId: String get() = serial.toString()
    @JvmField var sceneId: String = ""
    @JvmField var pageId: String = ""
    @JvmField var advertiserId: String = ""

    /** The same id as a property, as the load's log reads it. */
    val id: Int
        @JvmName("serialId") get() = serial

    /** How often the ad may be shown; [count] is how often it was. */
    @JvmField var limit: Int = 1

    fun getLimit(): Int = limit

    fun increaseCount() {
        count++
    }

    /** The ad is on screen: an earlier failure of this ad no longer holds. */
    fun resetFallbackLimits() {
        error = null
    }

    /** The network that filled the ad: its type. */
    fun getSourceName(): String = type

    /** Parameters of the next show, read by the mediation SDK when it opens the ad. */
    @JvmField val params: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The show's parameters as the self-render reads and sets them (its slot, the mediated source). */
    val extras: MutableMap<String, String> get() = params
    val sourceOptions: Map<String, String>? get() = params

    @Volatile
    var refreshedAt: Long = 0L
        private set

    /** The key under which the show's listener is registered with the mediation SDK. */
    fun getListenerKey(): String = unitId

    /** Marks the show parameters as set anew. */
    fun refresh() {
        refreshedAt = System.currentTimeMillis()
    }

    val status: Int get() = state

    /** The name of the ad's media state; the ad's type until it plays. */
    fun name(): String = type

    fun label(): Int = label

    fun putAttribute(key: String, value: String) {
        attributes[key] = value
    }

    @Volatile
    var state: Int = 0
        private set

    @Volatile
    var released: Boolean = false
        private set

    fun setState(newState: Int) {
        changeState(newState)
    }

    /** A new state is told to the SDK-wide listener. */
    fun changeState(newState: Int) {
        if (state == newState) return
        state = newState
        nat.ad.NatAdManager.getInstance().adListener?.onStatusChanged(this, newState)
    }

    fun handleMediaError() {
        changeState(4)
    }

    fun handleMediaPlay() {
        changeState(7)
    }

    fun release() {
        released = true
    }

    /** The ad was shown: the SDK frees it. */
    fun commit() {
        release()
    }

    /** The ad was not shown: it goes back to [toState] (0: it waits to be shown), with its native material. */
    fun rollback(toState: Int) {
        setState(toState)
        app.sdk.core.loader.AdRegistry.getInstance().readyAds[serial] = material
    }

    private companion object {
        val serials = java.util.concurrent.atomic.AtomicInteger()
    }

    override fun toString(): String = "ReadyParam(unitId=$unitId, type=$type, priority=$priority, state=$state)"
}
