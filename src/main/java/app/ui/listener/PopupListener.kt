/*
 * Declares callbacks for a popup being shown and being dismissed.
 */
package app.ui.listener

interface PopupListener {
    fun onShow()
    fun onDismiss()
}
