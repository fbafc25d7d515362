/*
 * Custom ConstraintLayout that inflates a toolbar layout and configures it from XML attributes.
 * Those attributes set a background drawable, white when absent, and an integer theme that decides
 * whether the wallet view and the back button are shown. Back and wallet clicks go to
 * PrimaryClickListener and SecondaryClickListener, each built with this toolbar. toolbarListener
 * declares back and right callbacks and stays null until it is set. setWalletBalance and
 * getToolbarView reach the wallet view after construction.
 */
package app.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.userwallet.UserWalletView
import shared.feature.modules.common.DialogNewUserRecommandBinding
import libcommon.databinding.LayoutRes
import shared.feature.modules.common.databinding.ToolbarBinding
import app.ui.click2.PrimaryClickListener
import app.ui.click2.SecondaryClickListener
import support.binding.ActivityHolder

class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var toolbarBackground: Drawable
    /**
     * Theme 0 hides the wallet, 2 hides the back button, and any other value shows both; for
     * example, 1 shows wallet and back.
     */
    private var toolbarTheme: Int = 0
    private lateinit var binding: ToolbarBinding

    @JvmField
    var toolbarListener: ToolbarListener? = null

    init {
        val inflater = LayoutInflater.from(getContext())
        // Inflated before the attributes are read, because the attribute block writes visibility
        // and background onto binding views.
        binding = ActivityHolder.inflate(inflater, LayoutRes.libcommon_view_toolbar, this, true) as ToolbarBinding
        // run makes the TypedArray the receiver; recycle must stay after the last get call in this
        // block.
        context.obtainStyledAttributes(attrs, DialogNewUserRecommandBinding.CommonHeaderToolbar).run {
            toolbarBackground = getDrawable(DialogNewUserRecommandBinding.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
            toolbarTheme = getInt(DialogNewUserRecommandBinding.CommonHeaderToolbar_common_toolbar_theme, 0)
            binding.walletView.visibility = if (toolbarTheme == 0) View.GONE else View.VISIBLE
            // Only theme 2 hides back, so theme 0 shows back without the wallet.
            binding.backButton.visibility = if (2 == toolbarTheme) {
                View.GONE
            } else View.VISIBLE
            binding.container.background = toolbarBackground
            recycle()
        }
        // Both listeners receive this toolbar instance, so its state is shared with them.
        binding.backButton.setOnClickListener(PrimaryClickListener(this))
        binding.walletView.setOnClickListener(SecondaryClickListener(this))
    }

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClicked()
        fun onRightClicked()
    }

    fun getToolbarView(): UserWalletView {
        return binding.walletView
    }
}
