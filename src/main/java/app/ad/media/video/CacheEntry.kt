@file:JvmName("CacheEntry")

package app.ad.media.video

import app.ad.media.render.video.BaseAdapter
import app.ad.ui.view.slot.factory.ViewFactory
import app.schema.registry.Entry
import app.sdk.ads.api.ReadyParam

/**
 * One loaded ad kept for a placement is the slot's ad page, [ViewFactory]: the placement, the
 * loaded ad, when it was loaded and how long it may be shown, and the view that shows it.
 */
typealias CacheEntry = ViewFactory

/** Read by the self-render's listeners when they run; it only loads this class. */
@JvmField
val sentinel: Int = 0

/** The page of an ad that the mediation SDK loaded for [entry]: the app renders it ([BaseAdapter]). */
@JvmOverloads
fun CacheEntry(entry: Entry, param: ReadyParam, ttlMillis: Long = 30 * 60 * 1000L): CacheEntry =
    BaseAdapter(entry, param).also { it.ttlMillis = ttlMillis }
