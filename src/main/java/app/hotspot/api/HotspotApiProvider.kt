package app.hotspot.api

/** The hot-word API under the name the search calls it: [HotspotService.service]. */
object HotspotApiProvider {
    @JvmField
    val api: Lazy<HotspotApi> = HotspotService.service
}
