/*
 * Screen contract implemented by AbstractScreen; RouteScreen supplies attach and reads depth and
 * size from its descriptor.
 */
package app.screen.navigation.page

import app.ad.media.video.ActionKind
import app.ad.media.video.CacheEntry
import app.schema.registry.Entry

interface ScreenListener {
    fun setSession(session: CacheEntry?)
    fun navigate(action: ActionKind, message: String = "")
    fun resolveLocation(): Entry
    fun attach()
    fun getDepth(): Int
    fun getSize(): Int
}
