/*
 * Stores the idiom game's counters as Gson JSON strings in the default MMKV, under one key for the
 * day's Metrics and one for the Tally. Values are decoded on each read. A missing metrics value
 * yields a fresh Metrics, while a missing tally yields null. loadPhrasesBlock replaces stored
 * metrics whose startTime falls on another day.
 */
package app.phrase.repository

import app.core.di.AppComponentHolder
import app.animation.overlay.DateUtils
import app.model.Metrics
import app.model.Report
import app.model.Tally
import app.phrase.source.PhraseDao
import com.tencent.mmkv.MMKV

/** The idiom game's counters in MMKV: the day's ([Metrics]) and the running tally ([Tally]). */
class PhraseStore : PhraseDao {
    /**
     * MMKV and Gson are fetched again on every access through these getters.
     */
    private val mmkv get() = MMKV.defaultMMKV()
    private val gson get() = AppComponentHolder.baseAppComponent.gson()

    override fun get(): Metrics =
        mmkv.decodeString(METRICS)?.let { gson.fromJson(it, Metrics::class.java) } ?: Metrics()

    override fun getCurrent(): Tally? = mmkv.decodeString(TALLY)?.let { gson.fromJson(it, Tally::class.java) }

    override fun post(bundle: Metrics) {
        mmkv.encode(METRICS, gson.toJson(bundle))
    }

    override fun reset() = post(Metrics())

    override fun updateCurrent(current: Tally) {
        mmkv.encode(TALLY, gson.toJson(current))
    }

    private companion object {
        const val METRICS = "phrase_metrics"
        const val TALLY = "phrase_tally"
    }
}

// Today's counters (started over on another day) and the running tally
fun PhraseRepository.loadPhrasesBlock(): Report {
    // On a new day, a fresh Metrics is saved before it is returned, so later reads see it. A
    // missing tally becomes a new Tally only inside the report and is not saved.
    val metrics = store.get().takeUnless { DateUtils.isDifferentDay(it.startTime) } ?: Metrics().also { store.post(it) }
    return Report(metrics, store.getCurrent() ?: Tally())
}
