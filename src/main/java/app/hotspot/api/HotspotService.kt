package app.hotspot.api

import app.base.core.common.util.CoroutineUtils.LazyFactory

object HotspotService {
    @JvmField
    val service: Lazy<HotspotApi> = LazyFactory.create(HotspotServiceProvider)
}
