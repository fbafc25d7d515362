/*
 * A cleanup panel that supplies its icon, a fixed id, the content it displays and the fragments it
 * shows. A feature flag is read on each call, so changing it switches which warning and action
 * fragments are shown and how ids are selected. Content is rebuilt on every createInfo call,
 * including a random count and a span-styled passage.
 */
package app.main.cleaner.feature.panel.cooling

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.data.function.state.store.query.FunctionIdQuery
import app.lifecycle.support.FragmentSwitcher
import app.main.cleaner.R
import app.content.ContentItem
import app.content.GridPoint
import app.main.cleaner.content.PanelInfo
import app.content.PathRecord
import app.clean.dialog.CleanupPanel
import app.main.cleaner.feature.panel.config.FeatureFlags
import app.main.cleaner.ui.home.dialog.confirm.ConfirmDialogFragment
import app.onboarding.landing.header.ReportHeaderFragment
import app.clean.landing.onekey.LandingReportFragment
import app.media.model2.ValueConsumer
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class FragmentBinding : CleanupPanel() {

    override fun getIconRes(): Int {
        return R.drawable.ic_velocity_function
    }

    /**
     * With the flag on, the report header fragment is placed in the group's container; with it
     * off, the base panel decides.
     */
    override fun showWarning(activity: FragmentActivity, group: ViewGroup, info: PanelInfo) {
        if (FeatureFlags.getInstance().isEnabled()) {
            FragmentSwitcher.showFragment(activity.supportFragmentManager, ReportHeaderFragment(), group.id, "")
        } else {
            super.showWarning(activity, group, info)
        }
    }

    /**
     * The flag-off branch shows the same header fragment that showWarning uses when the flag is
     * on.
     */
    override fun showAction(activity: FragmentActivity, group: ViewGroup, info: PanelInfo) {
        if (FeatureFlags.getInstance().isEnabled()) {
            FragmentSwitcher.showFragment(activity.supportFragmentManager, LandingReportFragment(), group.id, "")
        } else {
            FragmentSwitcher.showFragment(activity.supportFragmentManager, ReportHeaderFragment(), group.id, "")
        }
    }

    /**
     * take(1) keeps only the first resolved id, or gives an empty list if none resolve.
     */
    override fun loadSelectedIds(): List<Int> {
        return if (FeatureFlags.getInstance().isEnabled()) {
            FunctionIdQuery.resolveIds(getEligibleIds()).take(1)
        } else {
            super.loadSelectedIds()
        }
    }

    /**
     * Adds 12, the same id that createInfo passes to ContentItem, to the base list; it does not
     * check whether 12 is already there.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(mutableListOf(12))
        return list
    }

    /**
     * The three GridPoint pairs are contiguous, each starting where the previous one ends: 0–33,
     * 33–52, 52–69.
     */
    override fun buildConfig(): PathRecord = PathRecord(
        "",
        StringDecoder.decode(byteArrayOf(), 35),
        GridPoint(0, 33),
        GridPoint(33, 52),
        GridPoint(52, 69)
    )

    override fun createInfo(): ContentItem {
        val titleText = StringDecoder.decode(byteArrayOf(), 147)
        val summaryText = StringDecoder.decode(byteArrayOf(), 141)
        val actionText = StringDecoder.decode(byteArrayOf(), 207)
        val hintText = OOOO0o.oO00oOO0(byteArrayOf(), 110)
        val tagText = StringDecoder.decode(byteArrayOf(), 191)
        val extraText = StringDecoder.decode(byteArrayOf(), 239)
        // The random value is drawn from 10 to 20 inclusive, so each call can produce a different
        // count.
        val builder = StringBuilder()
            .append(OOOO0o.oO00oOO0(byteArrayOf(), 233))
            .append((10..20).random())
        val countText = SpanHelper.appendAndBuild(byteArrayOf(), 80, builder)
        val labelText = StringDecoder.decode(byteArrayOf(), 150)
        val content = OOOO0o.oO00oOO0(byteArrayOf(), 96)
        val highlight = OOOO0o.oO00oOO0(byteArrayOf(), 131)
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 105))
        val styledContent = SpannableString(content)
        // Color.parseColor returns 0 only for fully transparent black, and in that case the
        // content is left unstyled.
        if (highlightColor != 0) {
            // Enlarge and style the highlighted part of the content
            val start = content.indexOf(highlight)
            // indexOf finds only the first occurrence; if the highlight is absent it returns -1
            // and no spans are applied.
            if (start >= 0) {
                val end = highlight.length + start
                // For example, a start of 5 and a highlight length of 3 give an end of 8. All
                // three spans cover this same range and use flag 33, which is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Size 30 is in dip because of the true flag.
                styledContent.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColor(highlightColor, styledContent, start, highlight.length + start, 33)
                SpanHelper.applyStyle(1, styledContent, start, highlight.length + start, 33)
            }
        }
        return ContentItem(
            12,
            titleText,
            summaryText,
            actionText,
            hintText,
            tagText,
            extraText,
            countText,
            labelText,
            styledContent = styledContent,
            isEnabled = true
        )
    }

    override fun showDetail(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: ValueConsumer<Boolean>
    ) {
        // The listener is attached to the dialog before it is shown in the group's container.
        val dialog = ConfirmDialogFragment()
        dialog.finishCallback = listener
        FragmentSwitcher.showFragment(activity.supportFragmentManager, dialog, group.id, "")
    }
}
