package ads.loader.view

import android.app.Activity
import androidx.arch.core.util.Function
import app.ads.view.ActivityTracker
import androidx.lifecycle.MutableLiveData
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.schema.registry.EntryList
import app.ui.card.TaggedValue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad layer's settings: the placements of the fetched ad config, the filters that hold
 * requests back, the show timeout per ad type, the placements to preload, and the listeners
 * that hear every ad event.
 */
class RequestBuilder private constructor() {

    /** The placements of the ad config, as the config fetch answered; empty until then. */
    val pendingItems = ResultSlot<EntryList>()

    /** The deferred part of the ad config, fetched after the first. */
    val deferredItems = ResultSlot<EntryList>()

    /** The outcome of the host app info's start (app.info.impl.AppInfoImpl.init). */
    val resultData = MutableLiveData<app.media.model2.Result<Any?>>()

    /** Show timeout in milliseconds per ad type. */
    val sizes: MutableMap<String, Long> = ConcurrentHashMap()

    /** A request whose placement a filter accepts is dropped. */
    val filters: MutableList<Function<Entry, Boolean>> = CopyOnWriteArrayList()

    /** Hear every event of every request. */
    @JvmField
    val handlers: MutableList<ValueConsumer<TaggedValue<Descriptor>>> = CopyOnWriteArrayList()

    /** Whether placements are preloaded at all; the fetched ad config turns it on. */
    @Volatile
    var enabled: Boolean = false

    /** Placements to preload, by key, by type and by value. */
    var names: Array<String> = emptyArray()
    var tags: Array<String> = emptyArray()
    var values: Array<String> = emptyArray()

    fun pollItem(): EntryList? = pendingItems.get()

    fun setItem(entries: EntryList?) {
        pendingItems.set(entries?.let { Result.success(it) })
    }

    fun findItem(key: String): Entry? = pollItem()?.findEntry(key, 0)

    /** The activity on screen, as the ad layer's activity tracker keeps it. */
    fun currentActivity(): Activity? = ActivityTracker.instance.currentActivity()

    fun addFilter(filter: Function<Entry, Boolean>) {
        filters.add(filter)
    }

    companion object COMPANION {
        private val lazyInstance by lazy { RequestBuilder() }

        val instance: RequestBuilder
            @JvmName("instanceValue") get() = lazyInstance

        @JvmStatic
        fun getInstance(): RequestBuilder = instance

        fun get(): RequestBuilder = instance

        fun instance(): RequestBuilder = instance
    }
}
