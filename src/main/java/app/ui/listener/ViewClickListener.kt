/*
 * Single click callback for a view that returns a Boolean.
 */
package app.ui.listener

import android.view.View

interface ViewClickListener {
    fun onClick(view: View): Boolean
}
