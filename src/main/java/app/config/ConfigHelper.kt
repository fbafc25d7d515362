/*
 * Gathers cache entries that have nothing ready and hands them to a request queue. It also has two
 * suspend helpers: one reads a request's entries and one reads a bound label string. startLoad is
 * the main path. It runs only once, and only after the pending result reports success and the
 * lifecycle tracker reports started. It then waits five seconds on the main dispatcher, polls one
 * item and merges the cache entries for codes 0, 1 and 2. It enqueues a session for each entry
 * whose ready count is zero or less.
 */
package app.config

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ByteStringDecoder
import app.codec.text.builder.StringBuilderDecoder
import app.text.StringDecoder
import app.model.config.remote.request.ConfigRequest
import app.model.config.remote.request.FragmentBinding
import common.log.LogUtils
import ads.loader.view.RequestBuilder
import app.ui.card.LabelText
import app.schema.registry.Entry
import app.schema.registry.Descriptor
import app.ad.view.ActivityLifecycleTracker
import app.ads.cache.ActivityStateSession
import app.ads.cache.AdCache
import ad.manager.load.ViewRequestQueue

/**
 * Loads configuration values and queues cache entries that are not yet available.
 */
public object ConfigHelper {
    /**
     * Set once startLoad passes both checks, after which later calls return null. Failed checks
     * leave it false, so a later call can try again.
     */
    private val initialized = AtomicBoolean(false)

    private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 166)

    /**
     * Fetches entry data from a [ConfigRequest] on the IO dispatcher.
     */
    public suspend fun fetchConfig(request: ConfigRequest): List<ActivityStateSession>? {
        val entryList = request.entries
        // Null and empty entry groups are both rejected with NullPointerException before any
        // dispatcher switch.
        if (entryList == null || entryList.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 190))
        }
        // The lookup runs on the IO dispatcher, so a caller on the main thread is not blocked
        // while it runs.
        return withContext(Dispatchers.IO) {
            fetchEntries(entryList)
        }
    }

    /**
     * Reads the label text from [source].
     */
    public suspend fun loadConfig(source: FragmentBinding): LabelText {
        // The empty string is passed as the default for a missing key. The !! below throws
        // NullPointerException if getString still returns null.
        val encodedLabelText = source.getString(ByteStringDecoder.decode(byteArrayOf(), 235), "")
        LogUtils.instance.d(ByteStringDecoder.decode(byteArrayOf(), 115), ByteStringDecoder.decode(byteArrayOf(), 150) + encodedLabelText)
        return LabelText(encodedLabelText!!)
    }

    private fun fetchEntries(entryList: ConfigRequest.EntryGroup): List<ActivityStateSession>? {
        return null
    }

    /**
     * Starts a one-time, delayed load of the entries that are not yet available in the cache.
     */
    public fun startLoad(): Job? {
        if (initialized.get()) return null
        val streamingResult = RequestBuilder.instance.pendingItems.peekResult()
        // A missing result counts as failure, just as isSuccess false does. In that case the
        // logged flag prints as null.
        if (streamingResult?.isSuccess != true) {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 39))
                .append(streamingResult?.isSuccess)
            LogUtils.instance.e(ByteStringDecoder.decode(byteArrayOf(), 211), StringBuilderDecoder.decodeToString(byteArrayOf(), 165, builder))
            return null
        }
        // On false, nothing is launched and initialized stays false.
        val ready = ActivityLifecycleTracker.getInstance().started.get()
        if (!ready) {
            val builder = StringBuilder()
            StringBuilderDecoder.decodeInto(byteArrayOf(), 111, builder, ready)
            LogUtils.instance.e(ByteStringDecoder.decode(byteArrayOf(), 253), StringBuilderDecoder.decodeAndBuild(byteArrayOf(), 172, builder))
            return null
        }
        // Set before launching, so a second call gets null even while the five-second delay is
        // still running.
        initialized.set(true)
        return GlobalScope.launch(Dispatchers.Main) {
            // Cancelling the returned Job during this delay stops the load before anything is
            // enqueued.
            delay(5000)
            val instance = AdCache.instance
            val requestBuilder = RequestBuilder.instance
            var localTtlEntryList: MutableList<ActivityStateSession>? = null
            // When the builder is disabled or has no item, localTtlEntryList stays null, the log
            // shows null as the size and nothing is enqueued.
            if (!requestBuilder.enabled) {
                LogUtils.instance.d(ByteStringDecoder.decode(byteArrayOf(), 237), StringDecoder.decode(byteArrayOf(), 222))
            } else {
                val streamingEntryList = requestBuilder.pollItem()
                if (streamingEntryList == null) {
                    LogUtils.instance.d(ByteStringDecoder.decode(byteArrayOf(), 237), ByteStringDecoder.decode(byteArrayOf(), 102))
                } else {
                    // A set, so an entry returned under more than one of the codes 0, 1 and 2 is
                    // kept once. Null lists are skipped.
                    val streamingEntry = mutableSetOf<Entry>()
                    val entries = instance.getEntries(streamingEntryList, 0)
                    entries?.let { streamingEntry.addAll(it) }
                    val staleList = instance.getEntries(streamingEntryList, 1)
                    staleList?.let { streamingEntry.addAll(it) }
                    val renewalList = instance.getEntries(streamingEntryList, 2)
                    renewalList?.let { streamingEntry.addAll(it) }
                    if (!streamingEntry.isEmpty()) {
                        val list = mutableListOf<ActivityStateSession>()
                        for (entry in streamingEntry) {
                            // Only entries with zero or fewer ready items get a session. For
                            // example, counts 0, 2 and -1 yield sessions for the first and third
                            // entries.
                            if (instance.getReadyCount(entry) <= 0) {
                                val key = entry.key
                                val streamingDescriptor = Descriptor(key)
                                val adCacheKey = ActivityStateSession(streamingDescriptor, entry, null)
                                list.add(adCacheKey)
                            }
                        }
                        // If every entry has ready items, this is an empty list rather than null,
                        // and the log reports size 0.
                        localTtlEntryList = list
                    }
                }
            }
            LogUtils.instance.d(StringDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 241) + localTtlEntryList?.size + "]")
            // Sessions are enqueued in the set's iteration order.
            localTtlEntryList?.forEach { it ->
                ViewRequestQueue.instance.enqueue(it)
            }
        }
    }
}
