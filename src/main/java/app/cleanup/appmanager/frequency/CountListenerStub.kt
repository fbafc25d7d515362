/*
 * Implements the item-checked callback with a body that ignores every position.
 */
package app.cleanup.appmanager.frequency

import app.cache.pages.AppManagerAdapter

class CountListenerStub : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
