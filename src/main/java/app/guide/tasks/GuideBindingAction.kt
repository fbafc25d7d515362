/*
 * Shows the guide anchored to the given view in the holder's view-model scope, passing itself
 * wrapped in a GuideSetupTask, and always returns true.
 */
package app.guide.tasks

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import app.guide2.GuideHelper

class GuideBindingAction(
    val host: GuideDialogHolder,
    val view: View,
    val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(host.viewModelScope, view, GuideSetupTask(this))
        return true
    }
}
