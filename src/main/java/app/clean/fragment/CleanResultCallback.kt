/*
 * Implements the junk-clean listener with a completion callback that ignores the cleaned totals
 * and items.
 */
package app.clean.fragment

import app.clean.scan.executor.JunkCleanListener
import app.media.model2.MediaItem

class CleanResultCallback : JunkCleanListener {
    override fun onCleaned(cleanedBytesTotal: Long, cleanedItems: List<MediaItem?>) {
    }
}
