/*
 * Passes a row click's position to the adapter's listener, and does nothing while that listener is
 * null.
 */
package app.cache.pages

import android.view.View

class ClickListener(private val owner: AppManagerAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        owner.listener?.onItemChecked(position)
    }
}
