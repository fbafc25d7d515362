package app.animation.overlay

import android.view.View
import android.widget.Toast

/**
 * The reward dialogs' short tip (the wheel's award dialog: the reward video failed), shown as a
 * toast from the view it is about. ToastPresenter draws the same kind of tip with its own layout,
 * whose resource holders are in no file, so it is not built.
 */
object TipPopup {
    fun show(text: String, anchor: View) {
        Toast.makeText(anchor.context, text, Toast.LENGTH_SHORT).show()
    }
}
