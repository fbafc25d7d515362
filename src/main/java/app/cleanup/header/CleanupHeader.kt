package app.cleanup.header

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.R
import app.cleanup.header.databinding.CleanupHeaderBinding
import app.common.io.file.size.format.SizeFormatter
import app.context.AppContexts
import app.guide2.GuideOverlay
import app.home.page.contract.LoadingView

/**
 * The home page's junk header (layout cleanup_header): a title, a circle with the icon and the junk
 * size, a hint and the clean button over a banner. The result states are ProgressCardView's; a page's
 * style (HomeButtonStyle) gives the art, colours and sizes through the hooks below. Once junk is
 * found the hint shows its size and, where the style animates, a guide animation points at it
 * (ContentLayoutListener).
 */
abstract class CleanupHeader(context: Context, loadingView: LoadingView) :
    ProgressCardView<CleanupHeaderBinding>(context, loadingView) {

    companion object {
        @JvmStatic
        fun getOverlay(header: CleanupHeader): GuideOverlay = header.overlay
    }

    private val overlay = GuideOverlay()

    /** The guide animation shown beside the hint, if any. */
    var overlayView: View? = null

    override fun getLayoutId(): Int = R.layout.cleanup_header

    override val sizeText: TextView? get() = binding.sizeText
    override val totalSizeText: TextView? get() = binding.unitText
    override val titleText: TextView get() = binding.buttonText
    override val iconView: View get() = binding.icon
    override val countText: TextView get() = binding.countText
    override val statusText: TextView get() = binding.statusText
    override val containerView: View get() = binding.progress

    override fun getButtonView(): View? = binding.circle

    override fun createRootView(): View {
        val view = super.createRootView()
        binding.rootLayout.setBackgroundColor(color(getBackgroundColor()))
        binding.banner.setBackgroundResource(getBannerBackground())
        binding.title.text = getTitleLabel()
        binding.title.setTextColor(color(getTitleColor()))
        (binding.title.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.topMargin = dp(getTitleMargin())
        binding.circle.layoutParams.width = dp(getIconWidth())
        binding.circle.layoutParams.height = dp(getHeaderHeight())
        binding.icon.layoutParams.width = dp(getIconSize())
        binding.icon.layoutParams.height = dp(getIconSize())
        binding.buttonText.layoutParams.width = dp(getButtonWidth())
        return view
    }

    // Idle and nothing found: the empty art, else the header's own.
    override fun getPlaceholderIconResource(): Int? = getEmptyIcon() ?: getIconRes()
    override fun getPlaceholderBackgroundResource(): Int? = getEmptyBackground() ?: getHeaderBgId()
    override fun getPlaceholderButtonResource(): Int? = getButtonIcon()

    // Scanning.
    override fun getActiveIconResource(): Int? = getTransparentColor()
    override fun getActiveBackgroundResource(): Int? = getHeaderBgId()
    override fun getActiveButtonResource(): Int? = getButtonIcon()

    // Junk found: the warning art, or the footer's where the style has it.
    override fun getDoneIconResource(): Int? = getFooterIcon() ?: getClearBackground()
    override fun getDoneBackgroundResource(): Int? = getFooterBackground() ?: getHeaderBackground()
    override fun getDoneButtonResource(): Int? = getButtonIconRed()

    override fun getPrimaryColor(): Int = getTextColor()
    override fun getSecondaryColor(): Int = getTitleColor()

    override fun refresh(total: Long) {
        super.refresh(total)
        onShow(true, total)
    }

    override fun showProgress(isPaused: Boolean, size: Long) {
        super.showProgress(isPaused, size)
        onShow(false, size)
        setExpanded(isPaused)
        showHint(size)
    }

    override fun showPlaceholder(isPaused: Boolean) {
        super.showPlaceholder(isPaused)
        onShow(false, 0L)
        setExpanded(false)
    }

    /** The hint under the circle. */
    open fun getContentView(): TextView? = binding.anchorText

    /** Shows the junk found in the hint; the guide points at it once it is laid out. */
    open fun showHint(progress: Long) {
        getContentView()?.text = SizeFormatter.formatSize(progress)
        if (shouldAnimate()) {
            binding.anchorText.addOnLayoutChangeListener(ContentLayoutListener(this))
            binding.anchorText.requestLayout()
        }
    }

    /** The hint while scanning ([scan]) or after it; the guide goes. */
    open fun onShow(scan: Boolean, progress: Long) {
        overlay.removeFromParent(overlayView)
        overlayView = null
        getContentView()?.apply {
            text = if (scan) SizeFormatter.formatSize(progress) else ""
            setTextColor(color(getTextColor()))
        }
    }

    /** The banner shows at the header's height while junk waits to be cleaned. */
    open fun setExpanded(expand: Boolean) {
        binding.banner.layoutParams.height = if (expand) dp(getHeaderHeight()) else 0
        binding.banner.requestLayout()
    }

    @DrawableRes abstract fun getHeaderBgId(): Int
    @DrawableRes abstract fun getHeaderBackground(): Int
    @DrawableRes abstract fun getButtonIcon(): Int
    @DrawableRes abstract fun getButtonIconRed(): Int
    @DrawableRes abstract fun getBannerBackground(): Int
    @DrawableRes abstract fun getClearBackground(): Int
    @DrawableRes abstract fun getIconRes(): Int
    @DrawableRes abstract fun getTransparentColor(): Int
    @ColorRes abstract fun getBackgroundColor(): Int
    @ColorRes abstract fun getTitleColor(): Int
    @ColorRes abstract fun getTextColor(): Int
    abstract fun getTitleLabel(): String
    abstract fun getHeaderHeight(): Float
    abstract fun getIconSize(): Float
    abstract fun getButtonWidth(): Float
    abstract fun getIconWidth(): Float
    abstract fun getTitleMargin(): Float
    abstract fun shouldAnimate(): Boolean
    @DrawableRes abstract fun getFooterIcon(): Int?
    @DrawableRes abstract fun getFooterBackground(): Int?
    @DrawableRes abstract fun getEmptyIcon(): Int?
    @DrawableRes abstract fun getEmptyBackground(): Int?

    private fun color(@ColorRes id: Int) = ResourcesCompat.getColor(AppContexts.getResources2(), id, null)

    private fun dp(value: Float) = (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
