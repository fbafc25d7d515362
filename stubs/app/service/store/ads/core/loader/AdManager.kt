package app.service.store.ads.core.loader

import android.app.Activity
import app.media.model2.ValueConsumer
import app.service.store.ads.core.view.AdContainer
import app.service.store.event.StoreResult

/**
 * Plain stand-in for the ad layer's loader (ad services are not rebuilt): no native ad is shown,
 * no link is prefetched or reported, so its callers get no answer.
 */
class AdManager private constructor() {

    fun showNative(placement: String, container: AdContainer, activity: Activity, onLoaded: ValueConsumer<*>, onClosed: ValueConsumer<*>) {}

    fun prefetch(link: String, callback: ValueConsumer<StoreResult>) {}

    fun report(link: String) {}

    companion object {
        private val shared = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
