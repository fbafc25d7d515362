/*
 * Supplies a popup's inflated content view along with its width, height and offsets.
 */
package app.ui.popup

import android.view.LayoutInflater
import android.view.View

interface PopupContentProvider {
    fun createView(inflater: LayoutInflater): View

    fun getWidth(): Int

    fun getHeight(): Int

    fun getXOffset(): Int

    fun getYOffset(): Int
}
