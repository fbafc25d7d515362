/*
 * Single callback receiving a view and clicked flag, returning a Boolean.
 */
package app.ui.listener

import android.view.View

interface ViewActionListener {
    fun onAction(view: View, clicked: Boolean): Boolean
}
