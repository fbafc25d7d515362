/*
 * Turns a Role's ordinal into a UI reaction, using the fragment from the given binding to look up
 * strings. Ordinals other than 3 and 7 do nothing.
 */
package app.phrase.viewmodel

import app.animation.overlay.ToastPresenter
import app.animation.overlay.TransitionStateHolder
import app.phrase.client.main.R
import app.schema.registry.Role

class StateActionHandler(private val newsAdBinding: NewsAdBinding) : Function1<Role, Unit> {
    override fun invoke(viewEffect: Role) {
        val target = newsAdBinding.fragment
        // Effect 3 starts the transition, effect 7 reports a failed award
        when (viewEffect.ordinal) {
            3 -> TransitionStateHolder.reportTransition()
            7 -> {
                // The text is looked up through the fragment before it is shown.
                val message = target.getString(R.string.get_award_err)
                ToastPresenter.showToast(message)
            }
        }
    }
}
