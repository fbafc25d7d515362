/*
 * Contract for adding media items as pages, tracking page visibility, and per-item selection.
 */
package app.home.page.contract

import app.media.model2.MediaItem

interface PageManager {
    fun addPage(item: MediaItem?)
    fun onPageShown()
    fun onPageHidden()
    fun setPageSelected(item: MediaItem?, selected: Boolean)
}
