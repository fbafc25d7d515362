/*
 * Mutable holder for a popup's position, pinned flag, view, alpha (default 255) and visibility
 * (default true).
 */
package app.ui.popup

import android.view.View

class PopupParams {
    @JvmField
    var x: Int = 0
    @JvmField
    var y: Int = 0
    @JvmField
    var pinned: Boolean = false
    @JvmField
    var view: View? = null
    @JvmField
    var alpha: Int = 255
    @JvmField
    var visible: Boolean = true
}
