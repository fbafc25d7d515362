package app.ads

import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import androidx.appcompat.app.nat.vm.ANat
import app.ad.view.RequestDispatcher
import app.ads.cache.AdCache
import app.schema.registry.Entry
import app.schema.registry.EntryList

/** One ad placement for a test: the slot table, its strategy and the request dispatcher; [clear] undoes them. */
object AdSlotFixture {

    fun install(slot: Entry, strategy: String) {
        RequestBuilder.getInstance().setItem(EntryList(listOf(slot)))
        ANat.setStrategy(slot.key, strategy)
        BannerLoader.getInstance().delegate = RequestDispatcher()
    }

    fun clear() {
        BannerLoader.getInstance().delegate = null
        RequestBuilder.getInstance().setItem(null)
        AdCache.instance.entriesByKey.clear()
    }
}
