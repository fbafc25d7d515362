package app.notify.content

import android.view.View

/**
 * Click listener that sets the result and dismisses the dialog.
 */
class ResultDismissClickListener(
    val dialog: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Set result code -1 and dismiss dialog
        dialog.setResultCode(-1)
        dialog.dismissAllowingStateLoss()
    }
}
