/*
 * Shows the dialog for this listener's scene type through the shared DialogManager, using the
 * fragment's context.
 */
package app.onboarding.landing.header

import android.content.Context
import android.view.View
import app.clean.dialog.DialogManager
import app.storage5.EventTracker

class SceneTaskClickListener(val fragment: SceneListFragment, val sceneType: Int?) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null scene type makes the click do nothing.
        if (sceneType == null) return
        // Only this scene type flushes EventTracker before the dialog opens.
        if (sceneType == 19) EventTracker.flush()
        val dialogManager: DialogManager = DialogManager.get()
        val context: Context = fragment.requireContext()
        dialogManager.show(context, sceneType)
    }
}
