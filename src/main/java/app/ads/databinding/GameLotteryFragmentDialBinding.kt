/*
 * Holds the lottery wheel page's views, each looked up by id once at construction. The outer
 * binding finds the wheel layout, the wheel image and the coin button. It wraps the residue
 * container in GameLotteryResidueBinding, which searches only below that container for its own
 * views. inflate() inflates the layout and wraps its root, and setViewModel only stores the
 * presenter.
 */
package app.ads.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ads.fullscreen.SpinButton
import app.binding.NoVariableBinding
import app.session.SettingsPresenter
import lottery.residue.ResidueDegreeView

/** Binding of R.layout.game_lottery_fragment_dial, the lottery wheel's page (LotteryDialFragment). */
class GameLotteryFragmentDialBinding(root: View) : NoVariableBinding(null, root, 0) {
    /**
     * Each property has a non-null type, so an id missing from the layout makes construction throw
     * instead of leaving a null view.
     */
    val dialLayout: ViewGroup = root.findViewById(R.id.lottery_dial_layout)
    val dialImage: ImageView = root.findViewById(R.id.lottery_dial_image)
    val spinButton: SpinButton = root.findViewById(R.id.lottery_dial_spin_button)
    val residueLayout = GameLotteryResidueBinding(root.findViewById(R.id.lottery_dial_residue_layout))

    private var viewModel: SettingsPresenter? = null

    fun setViewModel(viewModel: SettingsPresenter?) {
        this.viewModel = viewModel
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            GameLotteryFragmentDialBinding(inflater.inflate(R.layout.game_lottery_fragment_dial, parent, attachToParent))
    }
}

/** The wheel page's draw part: draws left, the wheel, its button and hint, the prize ladder, the banner. */
class GameLotteryResidueBinding(root: View) {
    val residueDegree: ResidueDegreeView = root.findViewById(R.id.lottery_dial_residue_degree)
    val residueImage: ImageView = root.findViewById(R.id.lottery_dial_residue_image)
    val spinButton: View = root.findViewById(R.id.lottery_dial_residue_spin)
    val hintView: View = root.findViewById(R.id.lottery_dial_hint)
    val prizeRecycler: RecyclerView = root.findViewById(R.id.lottery_dial_prize_list)
    val adContainer: ViewGroup = root.findViewById(R.id.lottery_dial_ad_container)
}
