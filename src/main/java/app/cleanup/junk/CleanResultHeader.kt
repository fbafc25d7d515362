/*
 * Drives the header card of a scan-and-clean result screen. createView inflates and binds the
 * layout and attaches a one-shot Lottie listener, so it must run before bindData or updateSummary
 * touch the lateinit binding. Each bindData call sets the toolbar and then acts on the scan
 * status. Status 100/101 starts a looping animation, 102 builds a summary on TaskRunner, and 105
 * picks the result styling from a size level. lastState and lastTotalSize carry values from one
 * bindData call to the next, so the freed size at 105 is measured against the total seen in the
 * previous call.
 */
package app.cleanup.junk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView

import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o
import app.R.attr as Attrs
import app.R.color as Colors
import app.common.io.file.size.format.SizeFormatter
import cleaner.common.base.ui.core.util.ThemeUtils
import app.R.drawable as Drawables
import app.R.layout as Layouts
import cleaner.cleanup.res.databinding.CleanupTencentCleanHeaderBinding
import cleaner.cleanup.data.task.TaskRunner
import cleaner.cleanup.data.model.ScanState
import cleaner.cleanup.data.model.ScanResult
import cleaner.cleanup.data.model.groups
import cleaner.cleanup.data.model.result
import cleaner.cleanup.data.model.status
import cleaner.cleanup.data.model.totalSize
import cleaner.cleanup.ui.config.LottieConfig
import cleaner.cleanup.ui.format.CleanTextFormatter
import cleaner.cleanup.ui.text.SpanUtils

/**
 * 结果页头部Cell
 */
class CleanResultHeader(
    context: Context,
    @JvmField var mode: Int,
    @JvmField var onFinished: () -> Unit,
) : BaseCardView<ScanState>(context) {

    lateinit var binding: CleanupTencentCleanHeaderBinding
    /**
     * Status from the previous bindData call, starting at 0; the 100/101 branch checks it to avoid
     * restarting the animation.
     */
    @JvmField var lastState = 0
    /**
     * Total size from the previous bindData call, or 0 when that call had no result; the 105
     * branch subtracts the current total from it.
     */
    @JvmField var lastTotalSize: Long = 0L
    /**
     * Supplies the Lottie image folder and animation file used when scanning starts; it stays null
     * unless assigned from outside.
     */
    @JvmField var animationAsset: LottieConfig? = null

    override fun createView(context: Context): View {
        // Inflated with a null parent and not attached, so the caller of createView decides where
        // the returned view goes.
        val rootView: View = LayoutInflater.from(context).inflate(
            Layouts.cleanup_tencent_clean_header, null, false
        )
        this.rootView = rootView
        binding = DataBindingUtil.bind(rootView)!!
        val titleLayout: View = binding.titleBar.titleLayout
        // Clears the title bar background so the header background set in bindData shows through.
        titleLayout.setBackgroundResource(android.R.color.transparent)
        val lottie = binding.lottieView
        // The listener removes itself with the others on the first cancel or end, so it reacts
        // only once per createView.
        lottie.addAnimatorListener(AnimationStopListener(lottie))
        return rootView
    }

    /**
     * Fills summaryText with one of three phrasings chosen at random, built from the result's
     * total size and its item count.
     */
    fun updateSummary(result: ScanResult) {
        var cleanItemCount = 0L
        val itemList = result.groups
        if (itemList != null) {
            // Adds up item counts across all groups, counting a group with null items as 0; e.g.
            // groups holding 3 and 5 items give 8.
            for (item in itemList) {
                cleanItemCount += (item.items?.size ?: 0).toLong()
            }
        }
        val totalSize = result.totalSize
        // `1 until 4` excludes 4, so the branch is 1, 2 or 3, each equally likely.
        val randomValue = (1 until 4).random()
        val themeVariant = randomValue
        val spannableBuilder = SpannableStringBuilder()
        when (themeVariant) {
            1 -> {
                CleanTextFormatter.appendSize(spannableBuilder, totalSize)
            }
            2 -> {
                // 20971520 is 20 × 1024 × 1024 bytes.
                val twentyMegabytes = 20971520L
                // Integer division rounds down: 50 MiB gives 2, and anything under 20 MiB gives 0.
                val largeFileCount = totalSize / twentyMegabytes
                // Below 20 MiB the quotient would be 0, so this falls back to the plain size text
                // used by branch 1.
                if (largeFileCount < 1L) {
                    CleanTextFormatter.appendSize(spannableBuilder, totalSize)
                } else {
                    spannableBuilder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 102))
                        .append(SpanUtils.colored(
                            SizeFormatter.sizeValue(totalSize) + SizeFormatter.sizeUnit(totalSize),
                            Color.parseColor(OOOO0o.OOOO0o(byteArrayOf(), 151))
                        ))
                        .append(SpanUtils.colored(OOOO0o.OOOO0o(
                            byteArrayOf(), 169
                        ), Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 239))))
                        .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 106))
                        .append(SpanUtils.colored(
                            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 129),
                            Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 171))
                        ))
                        .append(SpanUtils.colored(
                            largeFileCount.toString(),
                            Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 175))
                        ))
                        .append(SpanUtils.colored(
                            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 92),
                            Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 143))
                        ))
                }
            }
            3 -> {
                // Branch 3 shows the item count summed above, followed by the value from
                // SpanUtils.highlightValue().
                spannableBuilder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 107))
                    .append(SpanUtils.colored(
                        cleanItemCount.toString(),
                        Color.parseColor(OOOO0o.OOOO0o(byteArrayOf(), 172))
                    ))
                    .append(SpanUtils.colored(OOOO0o.OOOO0o(
                        byteArrayOf(), 159
                    ), Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 121))))
                    .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 152))
                    .append(SpanUtils.colored(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 85),
                        Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 137))
                    ))
                    .append(SpanUtils.colored(
                        SpanUtils.highlightValue().toString(),
                        Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 110))
                    ))
            }
        }
        // The builder keeps the colour spans, so it is passed as a CharSequence rather than
        // converted to a plain String.
        val spanText: CharSequence = spannableBuilder
        val textView: TextView = binding.summaryText
        textView.setText(spanText)
    }

    /**
     * Modes other than 2 and 4 leave the toolbar title unchanged. lastState and lastTotalSize are
     * overwritten at the end for every status.
     */
    override fun bindData(context: Context, data: ScanState) {
        val toolbar: Toolbar = binding.titleBar.toolbar
        when (mode) {
            2 -> toolbar.setTitle(OOOO0o.OOOO0o(byteArrayOf(), 98))
            4 -> toolbar.setTitle(OOOO0o.OOOO0o(byteArrayOf(), 144))
        }
        // The back arrow closes the screen only when the context is an Activity; otherwise the
        // click does nothing.
        toolbar.setNavigationOnClickListener { (context as? Activity)?.finish() }
        val itemStatus = data.status
        when (itemStatus) {
            100, 101 -> {
                // Runs unless the previous status was 101, so repeated 101 updates don't restart
                // the animation, but repeated 100 updates do.
                if (lastState != 101) {
                    val lottie = binding.lottieView
                    // -1 and 1 are ValueAnimator.INFINITE and RESTART, so the animation loops from
                    // the start until cancelled.
                    lottie.repeatCount = -1
                    lottie.repeatMode = 1
                    lottie.setImageAssetsFolder(animationAsset?.imageFolder)
                    lottie.setAnimation(animationAsset?.animationFile)
                    lottie.playAnimation()
                    val summaryText: TextView = binding.summaryText
                    summaryText.text = OOOO0o.OOOO0o(byteArrayOf(), 204)
                    val tipView: View = binding.tipText
                    tipView.visibility = View.GONE
                }
            }
            // The summary is built inside TaskRunner.launch, but lastState and lastTotalSize below
            // are updated right away without waiting for it.
            102 -> TaskRunner.launch {
                data.result?.let { updateSummary(it) }
            }
            105 -> {
                val result = data.result
                val currentSize = result?.totalSize ?: 0L
                // Freed size is the previous call's total minus the current one; e.g. 300 MB
                // before and 20 MB now gives 280 MB.
                val freedSize = lastTotalSize - currentSize
                // size of the last group whose type is 1
                var junkSize = 0L
                val groups = result?.groups
                if (groups != null) {
                    for (group in groups) {
                        if (group.type == 1) {
                            junkSize = group.size
                        }
                    }
                }
                // Only ordinals 0 to 2 are handled; any other level leaves the header as it was.
                when (CleanTextFormatter.sizeLevel(junkSize).ordinal) {
                    0 -> showCleanFinished(currentSize)
                    1 -> {
                        val headerLayout: View = binding.headerLayout
                        val themeRes = ThemeUtils.resolveResId(this.context, Attrs.colorPrimary)
                        // ThemeUtils returning 0 means no colorPrimary resource was found, so a
                        // fixed green colour is used instead.
                        val backgroundRes = if (themeRes == 0) Colors.color_16B334 else themeRes
                        headerLayout.setBackgroundResource(backgroundRes)
                        val summaryText: TextView = binding.summaryText
                        summaryText.text = CleanTextFormatter.resultText(freedSize, currentSize)
                        val tipText: TextView = binding.tipText
                        tipText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 85)
                    }
                    2 -> {
                        val headerLayout: View = binding.headerLayout
                        // Level 2 swaps the themed background for a warning drawable but shows the
                        // same freed/current size text as level 1.
                        headerLayout.setBackgroundResource(Drawables.cleanup_junk_waring)
                        val summaryText: TextView = binding.summaryText
                        summaryText.text = CleanTextFormatter.resultText(freedSize, currentSize)
                        val tipText: TextView = binding.tipText
                        tipText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 47)
                    }
                }
            }
        }
        lastState = data.status
        lastTotalSize = data.result?.totalSize ?: 0L
    }

    /**
     * Shows the finished text and hides the tip; onFinished fires only for small remaining totals.
     */
    fun showCleanFinished(totalSize: Long) {
        val summaryText: TextView = binding.summaryText
        summaryText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 68)
        val tipView: View = binding.tipText
        tipView.visibility = View.GONE
        // 1024000 is 1000 × 1024 bytes; e.g. 500000 bytes left invokes onFinished, while 2000000
        // bytes does not.
        if (totalSize < 1024000L) {
            onFinished.invoke()
        }
    }

    /**
     * Holds the view so it can detach every animator listener, including itself, when the
     * animation stops.
     */
    class AnimationStopListener(val lottie: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            // Removing all listeners also drops any others registered on the same view, not just
            // this one.
            lottie.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottie.removeAllAnimatorListeners()
        }
    }
}
