package app.sdk.ads.api

/** Why the mediation layer could not load or show an ad. */
class AdError(
    @JvmField val code: String? = null,
    @JvmField val message: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val extra: String? = null,
) {
    fun description(): String = "[$code] $message"

    fun describe(): String = description()

    fun toText(): String = "[$code] $message $detail $extra"

    override fun toString(): String = toText()
}
