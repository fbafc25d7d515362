/*
 * Reacts to a Role result for one FontSize entry, picking the action from the enum's ordinal
 * position rather than from named constants.
 */
package app.mirorio.home.fragment

import app.schema.registry.Role
import app.lottery.dialog.FontSize
import app.animation.overlay.ToastPresenter
import app.binding.generated.ApkCleanupState as StringIds
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RewardClickHandler(
    private val owner: ScratchHomeFragment,
    private val entry: FontSize,
) : Lambda<Unit>(1), (Role) -> Unit {

    override fun invoke(role: Role) {
        // Ordinal 6 applies the entry through the scratch view model, and ordinal 7 shows the
        // get_award_err toast. Any other ordinal does nothing, so reordering Role changes this
        // behaviour.
        when (role.ordinal) {
            6 -> {
                val state = owner.scratchViewModel()
                state.applyFontSize(entry)
            }
            7 -> {
                val string = owner.getString(StringIds.get_award_err)
                ToastPresenter.showToast(string)
            }
        }

    }
}
