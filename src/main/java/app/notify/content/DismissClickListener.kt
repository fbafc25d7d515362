package app.notify.content

import android.view.View

/**
 * Click listener that only dismisses the dialog without setting result.
 */
class DismissClickListener(
    val dialog: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
