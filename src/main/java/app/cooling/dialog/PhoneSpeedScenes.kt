/*
 * Builds a cleanup panel scene that shows how much of external storage is used, as an enlarged,
 * bold, coloured figure. It also offers three timed steps that run cleaners and refresh a size
 * readout. The percentage is computed once, when the object is built, and then placed into the
 * ContentItem returned by createInfo. The steps from getExtraPanel share one running total: each
 * cleaning step adds the size of every callback result to it and then passes it to updateInfo.
 */
package app.cooling.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.text.StringDecoder
import app.clean.JunkExecutor
import app.cleanup.apps.ApkScanner
import app.cleanup.apps.InstalledPackageCleaner
import app.clean.CleanApkContinuation
import com.app.chain.runner.TaskRunner
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import com.app.sceneslib.manager.autostart.model.AutostartModel
import app.clean.dialog.CleanupPanel
import app.clean.dialog.AnimationOverlay
import kotlinx.coroutines.delay
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class PhoneSpeedScenes : CleanupPanel() {

    /**
     * Evaluated once at construction, so it stays fixed for this instance. It holds the used share
     * of storage, and the block size cancels out: with 1000 blocks of which 250 are available, (1
     * - 250/1000) * 100 = 75.0, shown as "75.0%". DOWN truncates, so 33.3368 becomes "33.33%".
     */
    val availablePercent = run {
        val path = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(path)
        val blockSizeLong = statFs.blockCount.toLong()
        val freeSizeLong = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong().toDouble()
        // 已用空间百分比
        val number = (1 - blockSize * freeSizeLong / (blockSizeLong * blockSize)) * 100
        "${BigDecimal(number).setScale(2, RoundingMode.DOWN).toDouble()}%"
    }

    override fun getIconRes(): Int = AppIcons.ic__mobilacceleration_function

    /**
     * Appends 1, 8, 10 and 16 to whatever the parent excludes; a value already present is added
     * again, since a list keeps duplicates.
     */
    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply {
            addAll(
                listOf(1, 8, 10, 16)
            )
        }

    /**
     * The two GridPoint pairs are adjacent: the second starts at 60, where the first ends.
     */
    override fun buildConfig(): PathRecord = PathRecord(
        "",
        ByteStringDecoder.decode(byteArrayOf(), 21),
        null,
        GridPoint(0, 60),
        GridPoint(60, 117)
    )

    /**
     * Only progressValue carries styling; every other field is a plain decoded string, and count
     * is left empty.
     */
    override fun createInfo(): ContentItem {
        val iconText = ByteStringDecoder.decode(byteArrayOf(), 70)
        val titleText = StringDecoder.decode(byteArrayOf(), 118)
        val descText = StringDecoder.decode(byteArrayOf(), 130)
        val localText = ByteStringDecoder.decode(byteArrayOf(), 111)
        val startPathText = ByteStringDecoder.decode(byteArrayOf(), 43)
        val orderText = ByteStringDecoder.decode(byteArrayOf(), 25)
        val statusText = StringDecoder.decode(byteArrayOf(), 130)

        // The percentage is appended last, so the span search below finds it inside the combined
        // text.
        val processedDescText = "${StringDecoder.decode(byteArrayOf(), 24)}$availablePercent"
        val targetText = availablePercent

        val colorFromBytes = ByteStringDecoder.decode(byteArrayOf(), 204)
        val highlightColor = Color.parseColor(colorFromBytes)
        val spannableString = SpannableString(processedDescText)
        // A parsed colour of 0 skips all styling and leaves the text plain; a string parseColor
        // cannot read makes it throw instead.
        if (highlightColor != 0) {
            val startIndex = processedDescText.indexOf(targetText)
            val endIndex = startIndex + targetText.length
            // If the percentage is not found, indexOf returns -1 and no span is applied.
            if (startIndex >= 0) {
                // The size is 30 dp because the second argument is true; EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge unstyled.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setForegroundColor(
                    highlightColor, spannableString, startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setStyle(
                    Typeface.BOLD,
                    spannableString,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return ContentItem(
            1,
            icon = iconText,
            title = titleText,
            desc = descText,
            local = localText,
            startPath = startPathText,
            order = orderText,
            count = "",
            status = statusText,
            progressValue = spannableString,
            checked = false
        )
    }

    override fun getExtraPanel(): Playlist {
        val state = AutostartModel.getInstance().stateHolder.state()
        // Captured by all three actions below, so the sum keeps growing from step to step and is
        // never reset within this panel.
        var total = 0.toLong()
        return Playlist(
            title = StringDecoder.decode(byteArrayOf(), 146),
            summary = "",
            entries = mutableListOf<NamedAction>().apply {
                // The cleaning runs on TaskRunner; the action does not wait for it and returns
                // true after a fixed one-second delay.
                add(
                    NamedAction(
                        label = StringDecoder.decode(byteArrayOf(), 106),
                        action = {
                            TaskRunner.execute {
                                val manager = CleanApkContinuation.getInstance()
                                val builder = JunkExecutor.Builder().apply {
                                    // Limit 1 with the installed-package cleaner; the third step
                                    // uses limit 8 with ApkScanner.
                                    setLimit(1)
                                    setItems(mutableListOf(InstalledPackageCleaner()))
                                    listener = null
                                }
                                manager.clean(JunkExecutor(builder)) {
                                    // Each result the cleaner reports adds its size to the shared
                                    // total.
                                    total += it.size
                                }
                                // Shows the total reached once clean returns within this task.
                                updateInfo(total)
                            }
                            delay(1000L)
                            true
                        }
                    ))
                // Refreshes the readout with the current total without starting any cleaning.
                add(
                    NamedAction(
                        ByteStringDecoder.decode(byteArrayOf(), 111),
                        action = {
                            updateInfo(total)
                            delay(1000L)
                            true
                        }
                    ))
                add(
                    NamedAction(
                        StringDecoder.decode(byteArrayOf(), 18),
                        action = {
                            TaskRunner.execute {
                                val manager = CleanApkContinuation.getInstance()
                                val builder = JunkExecutor.Builder().apply {
                                    setLimit(8)
                                    setItems(mutableListOf(ApkScanner()))
                                    listener = null
                                }
                                manager.clean(JunkExecutor(builder)) {
                                    total += it.size
                                }
                                updateInfo(total)
                            }
                            delay(1000L)
                            true
                        }
                    ))
            }
        )
    }

    /**
     * When the overlay is enabled, a fixed decoded text replaces the size. Otherwise
     * formatSizeText receives the total and a number drawn from 400 to 700 inclusive, drawn anew
     * on each call, so two calls with the same total can pass different values.
     */
    private fun updateInfo(total: Long) {
        getInfo().text = if (AnimationOverlay.instance.enabled) {
            StringDecoder.decode(byteArrayOf(), 199)
        } else {
            formatSizeText(total, (400L..700L).random(Random.Default))
        }
    }
}
