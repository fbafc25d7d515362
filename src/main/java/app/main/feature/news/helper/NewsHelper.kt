package app.main.feature.news.helper

import app.ads.model.AdSlot2

/** Helpers of the news lists. */
object NewsHelper {
    @JvmField
    val instance = this

    /** The news items of a loaded page, as the list's rows. */
    @JvmStatic
    fun companion(items: List<*>): List<AdSlot2> = items.filterIsInstance<AdSlot2>()
}
