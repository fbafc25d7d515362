/*
 * Drives a cleaning header panel whose look follows the scan state: setActionEnabled, showComplete
 * and showIdle each rewrite the icon, texts, colours, progress, dot and button background on views
 * held by one binding. inflateLayout must run first, through createView or createRootView, because
 * every other member reads that lateinit binding and it also wires the click handlers. A single
 * tooltip view is tracked in a field and anchored to the status text. Scanning states show it,
 * idle removes it, and complete leaves it as it was.
 */
package app.cleanup.scan.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.core.di.AppComponentHolder as ComponentHolder
import app.cleanup.common.res.AppResources
import app.guide2.GuideOverlay
import app.cleanup.databinding2.ColorResources
import app.cleanup.databinding2.FuncIcons
import app.cleanup.databinding2.LayoutBinder
import app.home.page.contract.LoadingView
import app.cleanup.main.databinding.VestCleanHeaderBinding

/**
 * Header panel inflated from vest_clean_header: icon, summary and status texts,
 * scan progress, action button and a tooltip anchored to the status text.
 * Clicks on the icon, summary text or status text are forwarded to [scanState].
 */
class VestCleanPanel(context: Context, loadingView: LoadingView) :
    ScanStateView(context, loadingView) {

    /**
     * Assigned only in inflateLayout; each createView or createRootView call inflates a new layout
     * and replaces it, so reading it before either call throws.
     */
    private lateinit var binding: VestCleanHeaderBinding
    /**
     * The base class's statusText maps to the scanText view, while countText below maps to the
     * statusText view.
     */
    override val statusText get() = binding.scanText
    override val actionText: TextView? get() = null

    /**
     * Holds the tooltip last returned by showAt so it can be removed before a new one is shown.
     */
    private var tooltip: View? = null
    /**
     * Created on first use, which is the first position or dismiss call.
     */
    private val stateHolder by lazy { GuideOverlay() }

    /**
     * Puts the panel in its scanning look. The enabled flag only picks colours: warn colour and
     * red dot when true, primary text colour and blue dot when false. It then re-anchors the
     * tooltip.
     */
    override fun setActionEnabled(enabled: Boolean) {
        binding.icon.setImageDrawable(scanDefaultIcon)
        binding.summaryText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 220)
        binding.statusText.text = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 118)
        binding.progress.visibility = View.VISIBLE
        binding.scanText.visibility = View.VISIBLE
        binding.arrow.visibility = View.GONE
        binding.button.background =
            AppResources.resources().getDrawable(FuncIcons.shape_scan_button, null)
        binding.dot.visibility = View.VISIBLE
        if (enabled) {
            binding.statusText.setTextColor(
                AppResources.resources().getColor(ColorResources.scan_warn, null)
            )
            binding.dot.background = AppResources.resources().getDrawable(FuncIcons.shape_scan_dot_red, null)
            binding.scanText.setTextColor(
                AppResources.resources().getColor(ColorResources.scan_warn, null)
            )
        } else {
            binding.statusText.setTextColor(
                AppResources.resources().getColor(ColorResources.primaryTextColor, null)
            )
            binding.scanText.setTextColor(
                AppResources.resources().getColor(ColorResources.primaryTextColor, null)
            )
            binding.dot.background =
                AppResources.resources().getDrawable(FuncIcons.shape_scan_dot_blue, null)
        }
        // Runs after the texts are set, so the tooltip is placed against the updated status text.
        positionTooltip()
    }

    override fun createView(context: Context) = inflateLayout()

    override fun createRootView() = inflateLayout()

    // The scanned size shows in the scan text, beside the status.
    override val sizeText: TextView get() = binding.scanText
    override val totalSizeText: TextView? get() = null
    override val titleText: TextView get() = binding.summaryText
    override val iconView: View get() = binding.icon
    override val countText: TextView get() = binding.statusText
    override val containerView: View get() = binding.container

    // The progress shows while a scan runs and hides when nothing is left to clean.
    override fun setPrimaryVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inflates with no parent, so the root receives no layout params from one; full width and
     * wrap-content height are set on itemView after setItemView.
     */
    fun inflateLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutBinder.vest_clean_header,
            null,
            false,
        )
        val view = binding.root
        setItemView(view)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        itemView.layoutParams = lp

        binding.icon.setOnClickListener {
            scanState.showLoading()
        }

        binding.summaryText.setOnClickListener {
            scanState.hideLoading()
        }

        // The current scan state code decides what a tap on the status text does
        binding.statusText.setOnClickListener {
            // For example, state 2 stops the scan, 1 or 3 shows loading, and 0 or any other value
            // hides it.
            when (state) {
                2 -> scanState.stop()
                1, 3 -> scanState.showLoading()
                else -> scanState.hideLoading()
            }
        }

        return itemView
    }

    /**
     * Same scanning look as setActionEnabled(false), except the scanText colour is left unchanged
     * and the tooltip is not repositioned.
     */
    override fun showComplete() {
        binding.icon.setImageDrawable(scanDefaultIcon)
        binding.summaryText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 4)
        binding.statusText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 122)
        binding.progress.visibility = View.VISIBLE
        binding.scanText.visibility = View.VISIBLE
        binding.arrow.visibility = View.GONE
        binding.button.background =
            AppResources.resources().getDrawable(FuncIcons.shape_scan_button, null)
        binding.dot.visibility = View.VISIBLE
        binding.statusText.setTextColor(
            AppResources.resources().getColor(ColorResources.primaryTextColor, null)
        )
        binding.dot.background =
            AppResources.resources().getDrawable(FuncIcons.shape_scan_dot_blue, null)
        // Not hide tooltip
    }

    /**
     * The idle look hides the progress and dot, drops the button shape and underlines the status
     * text. hasHistory only chooses which pair of texts to show.
     */
    override fun showIdle(hasHistory: Boolean) {
        binding.icon.setImageDrawable(scanDefaultIcon)
        binding.progress.visibility = View.GONE
        binding.dot.visibility = View.GONE
        // Assigning flags replaces every other paint flag, so anti-aliasing has to be turned back
        // on in the next line.
        binding.statusText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.statusText.paint.isAntiAlias = true
        binding.button.background = null
        binding.statusText.setTextColor(
            AppResources.resources().getColor(ColorResources.primaryTextColor, null)
        )
        if (hasHistory) {
            binding.summaryText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 29)
            binding.statusText.text = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 166)
        } else {
            binding.summaryText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 173)
            binding.statusText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 14)
        }
        // Idle is the only state here that removes the tooltip.
        dismissTooltip()
    }

    // Shows the tooltip next to the status text once it has been laid out
    private fun positionTooltip() {
        val anchor = binding.statusText
        // Shows the tooltip at once only when the anchor has a finished layout; otherwise its
        // position would not be final yet.
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            stateHolder.removeFromParent(tooltip)
            // The horizontal offset is -40 dp in pixels: at density 2.0, -80 + 0.5 = -79.5, which
            // toInt truncates to -79.
            tooltip = stateHolder.showAt(
                binding.container,
                anchor,
                (ComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),
                0,
                60f
            )
        } else {
            // The listener removes itself, so it fires on one layout pass only; if several are
            // queued, each removes the previous tooltip before showing its own.
            anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    stateHolder.removeFromParent(tooltip)
                    tooltip = stateHolder.showAt(
                        binding.container,
                        anchor,
                        (ComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),
                        0,
                        60f
                    )
                }
            })
        }
    }

    /**
     * Clearing the field after removal means a later call removes nothing stale.
     */
    private fun dismissTooltip() {
        stateHolder.removeFromParent(tooltip)
        tooltip = null
    }
}
