package app.sdk.ads.api

/** One ad the mediation layer has loaded for a placement ([unitId]) and an ad [type]. */
open class ReadyParam(
    @JvmField val unitId: String,
    @JvmField val type: String = "",
) {
    @JvmField var error: AdError? = null

    override fun toString(): String = "ReadyParam(unitId=$unitId, type=$type)"
}
