/*
 * Applies a sort choice from a two-button radio group in a popup. Each check change first clears
 * the view model's checked states. The button id and selectedKey together then pick one sort type:
 * btnOne maps to 3, 1 or 5, and btnTwo to 2, 4 or 6, depending on which key matches. The matching
 * branch records a tracking event before setting the sort, and either button then dismisses the
 * popup if one exists.
 */
package app.cleanup.appmanager.frequency

import android.widget.RadioGroup
import app.cleanup.appmanager.core.R
import app.cleanup.appmanager.stats.EventTracker
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import app.manager.AppManagerActivity

internal class RadioSelectListener(
    private val host: AppManagerActivity,
    private val selectedKey: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // This runs before the branch test, so any check change, even one with an unmatched id,
        // drops the current checked states.
        host.viewModel.checkedStates.clear()
        when (checkedId) {
            R.id.btnOne -> {
                // Keys are compared with equals in order, and the first match wins. If none
                // matches, no sort is set but the popup still closes.
                when (selectedKey) {
                    ByteStringDecoder.decode(byteArrayOf(), 228) -> {
                        EventTracker.track(ByteStringDecoder.decode(byteArrayOf(), 127))
                        host.viewModel.setSortType(
                            3,
                            true
                        )
                    }
                    OOOO0o.oO00oOO0(byteArrayOf(), 197) -> {
                        EventTracker.track(OOOO0o.oO00oOO0(byteArrayOf(), 104))
                        host.viewModel.setSortType(
                            1,
                            true
                        )
                    }
                    ByteStringDecoder.decode(byteArrayOf(), 138) -> {
                        EventTracker.track(ByteStringDecoder.decode(byteArrayOf(), 170))
                        host.viewModel.setSortType(
                            5,
                            true
                        )
                    }
                }

                host.popupWindow?.dismiss()
            }
            R.id.btnTwo -> {
                when (selectedKey) {
                    ByteStringDecoder.decode(byteArrayOf(), 143) -> {
                        EventTracker.track(ByteStringDecoder.decode(byteArrayOf(), 21))
                        host.viewModel.setSortType(
                            2,
                            true
                        )
                    }
                    OOOO0o.oO00oOO0(byteArrayOf(), 141) -> {
                        EventTracker.track(OOOO0o.oO00oOO0(byteArrayOf(), 159))
                        host.viewModel.setSortType(
                            4,
                            true
                        )
                    }
                    OOOO0o.oO00oOO0(byteArrayOf(), 9) -> {
                        EventTracker.track(ByteStringDecoder.decode(byteArrayOf(), 233))
                        host.viewModel.setSortType(
                            6,
                            true
                        )
                    }
                }
                // Other checked ids reach no branch here, so the sort stays unchanged and the
                // popup stays open.
                host.popupWindow?.dismiss()
            }
        }
    }
}
