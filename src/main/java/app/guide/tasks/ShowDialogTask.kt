/*
 * Asks GuideHelper to show the guide on the anchor view, within the view model's coroutine scope.
 * It passes a GuideSetupAction wrapping this task and always returns true.
 */
package app.guide.tasks

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide2.GuideHelper
import androidx.lifecycle.viewModelScope

class ShowDialogTask(
    val viewModel: GuideDialogHolder,
    val anchorView: View,
    val activity: FragmentActivity
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            viewModel.viewModelScope,
            anchorView,
            GuideSetupAction(this)
        )
        return true
    }
}
