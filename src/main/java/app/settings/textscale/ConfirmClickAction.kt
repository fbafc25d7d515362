/*
 * Confirm-button handler: applies the text scale for the seek bar's current level, then dismisses
 * the dialog.
 */
package app.settings.textscale

import android.view.View

class ConfirmClickAction(private val owner: TextScaleDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        // confirm: 应用并关闭
        val progress = TextScaleDialog.getBinding(owner).seekBar.progress
        TextScaleDialog.applyTextScale(owner, progress)
        owner.dismiss()
    }
}
