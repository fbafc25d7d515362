/*
 * Exposes the HotspotApi as a Lazy created by LazyFactory from HotspotServiceProvider.
 */
package app.hotspot.api

import app.support.lazy.LazyFactory

object HotspotService {
    @JvmField
    val service: Lazy<HotspotApi> = LazyFactory.create(HotspotServiceProvider)
}
