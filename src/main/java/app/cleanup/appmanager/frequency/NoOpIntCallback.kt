/*
 * Check listener that ignores every checked position, so checking an item has no effect.
 */
package app.cleanup.appmanager.frequency

import app.cache.pages.AppManagerAdapter

class NoOpIntCallback : AppManagerAdapter.OnItemCheckedListener{
    override fun onItemChecked(position: Int) {
        //NoOp
    }
}
