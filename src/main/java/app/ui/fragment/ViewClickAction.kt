/*
 * Click callback that sends CLOSE_CLICKED to the fragment's onEvent, then calls
 * ScreenFragment.finishHost.
 */
package app.ui.fragment

import android.view.View
import app.schema.registry.Role

class ViewClickAction(val fragment: ScreenFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onEvent.accept(Role.CLOSE_CLICKED)
        ScreenFragment.finishHost(fragment)
    }
}
