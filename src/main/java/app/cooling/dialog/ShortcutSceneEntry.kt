/*
 * Subclasses QQCacheCleanScenes and overrides two steps: it supplies a non-highlighted ContentItem
 * with id 17 built from decoded texts, and it replaces the cleanup step with a RouteNavigator jump
 * to a decoded route.
 */
package app.cooling.dialog

import android.content.Context
import app.util.ByteStringDecoder
import app.content.ContentItem
import app.network.sync.RouteNavigator
import app.text.StringDecoder

open class ShortcutSceneEntry : QQCacheCleanScenes() {

    override fun createInfo(): ContentItem {
        return ContentItem(
            17,
            ByteStringDecoder.decode(byteArrayOf(), 94),
            StringDecoder.decode(byteArrayOf(), 182),
            ByteStringDecoder.decode(byteArrayOf(), 201),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 225),
            ByteStringDecoder.decode(byteArrayOf(), 35),
            ByteStringDecoder.decode(byteArrayOf(), 59),
            ByteStringDecoder.decode(byteArrayOf(), 153),
            highlighted = false
        )
    }


    /**
     * Navigation runs first, so an exception from navigate skips recordCleanup and reaches the
     * caller; otherwise the method returns true without checking the result of navigation.
     */
    override fun startCleanup(context: Context): Boolean {
        RouteNavigator.navigate(context, ByteStringDecoder.decode(byteArrayOf(), 60))
        recordCleanup()
        return true
    }
}
