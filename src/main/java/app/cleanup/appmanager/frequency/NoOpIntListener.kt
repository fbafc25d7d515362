/*
 * Item-checked listener for AppManagerAdapter whose callback ignores the checked count.
 */
package app.cleanup.appmanager.frequency

import app.cache.pages.AppManagerAdapter

internal class NoOpIntListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(count: Int) {
    }
}
