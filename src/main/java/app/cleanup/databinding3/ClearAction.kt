/*
 * When invoked, passes the tab binding's first and second values to TextHelper.update.
 */
package app.cleanup.databinding3

import app.common.text.span.TextHelper

class ClearAction(private val state: FragmentTabBinding) : Function0<Unit> {
    override fun invoke() {
        TextHelper.update(state.first, state.second)
    }
}
