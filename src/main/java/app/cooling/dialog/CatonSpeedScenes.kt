/*
 * Declares a cleanup panel that supplies its parent with the settings it needs: ids to exclude, a
 * record with three progress ranges, a content item with a styled action hint, an extra panel of
 * three named actions, and an icon. The first two actions run a cleaning job through the shared
 * executor instance, and the third does no work. All three then pause 700 ms and report true.
 */
package app.cooling.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.clean.CleanApkContinuation
import app.clean.JunkExecutor
import app.cleanup.apps.InstalledPackageCleaner
import app.cleanup.apps.PackageCleaner
import app.media.model2.MediaItem
import app.binding.mapper.AppIcons
import app.content.ContentItem
import app.content.GridPoint
import app.content.NamedAction
import app.content.PathRecord
import app.content.Playlist
import app.clean.dialog.CleanupPanel
import app.text.StringDecoder
import kotlinx.coroutines.delay

class CatonSpeedScenes : CleanupPanel() {

    override fun getExcludedIds(): MutableList<Int> {
        // The parent's list is extended in place through apply, so any id it already holds appears
        // twice.
        return super.getExcludedIds().apply { addAll(listOf(16, 10, 1, 8)) }
    }

    /**
     * The check, clean and loading ranges are contiguous: 0–40, 40–80, 80–94, each starting where
     * the previous one ends.
     */
    override fun buildConfig(): PathRecord = PathRecord(
        expectedPackage = "",
        title = StringDecoder.decode(byteArrayOf(), 248),
        checkRange = GridPoint(0, 40),
        cleanRange = GridPoint(40, 80),
        loadingRange = GridPoint(80, 94),
    )

    override fun createInfo(): ContentItem {
        val headline = ByteStringDecoder.decode(byteArrayOf(), 240)
        val accent = StringDecoder.decode(byteArrayOf(), 115)
        val icon = StringDecoder.decode(byteArrayOf(), 22)
        val modeSubtitle = ByteStringDecoder.decode(byteArrayOf(), 63)
        val modeChip = StringDecoder.decode(byteArrayOf(), 199)
        val modeNote = ByteStringDecoder.decode(byteArrayOf(), 248)
        val stageText = StringDecoder.decode(byteArrayOf(), 171)
        val content = StringDecoder.decode(byteArrayOf(), 197)
        val highlight = StringDecoder.decode(byteArrayOf(), 255)
        // Color.parseColor throws IllegalArgumentException on an unparseable string, which ends
        // createInfo before any span is built.
        val highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 248))
        val stringRes = SpannableString(content)
        // A parsed colour of 0 (fully transparent black) skips all styling, and the content is
        // shown plain.
        if (highlightColor != 0) {
            // Enlarge, colour and bold the highlighted part of the content.
            val start = content.indexOf(highlight)
            // indexOf gives -1 when the highlight is absent, and only its first occurrence is
            // styled.
            if (start >= 0) {
                // The end is exclusive: a highlight of length 3 found at index 5 covers indices 5
                // to 7, with end 8.
                val end = highlight.length + start
                // The size is 30 dp because the flag is true. Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE,
                // so text typed right after the range takes the span.
                stringRes.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColorSpan(highlightColor, stringRes, start, end, 33)
                SpanHelper.applyStyleSpan(1, stringRes, start, end, 33)
            }
        }
        return ContentItem(
            color = 16,
            headline = headline,
            accent = accent,
            icon = icon,
            chip = "",
            modeSubtitle = modeSubtitle,
            modeChip = modeChip,
            modeNote = modeNote,
            stageText = stageText,
            actionHint = stringRes,
            expanded = false,
        )
    }

    override fun getExtraPanel(): Playlist {
        return Playlist(ByteStringDecoder.decode(byteArrayOf(), 129), "", arrayListOf(
            NamedAction(StringDecoder.decode(byteArrayOf(), 24)) {
                // Builds a job with limit 16 and a PackageCleaner, then hands it to the executor
                // with TaskDataOneInvoker as the callback.
                val executor = CleanApkContinuation.getInstance()
                val builder = JunkExecutor.Builder()
                builder.setLimit(16)
                builder.setItems(arrayListOf(PackageCleaner()))
                builder.listener = null
                executor.clean(JunkExecutor(builder), TaskDataOneInvoker)
                // The pause is a fixed suspend and does not block the thread.
                delay(700)
                true
            },
            NamedAction(StringDecoder.decode(byteArrayOf(), 226)) {
                val executor = CleanApkContinuation.getInstance()
                val builder = JunkExecutor.Builder()
                // This action differs from the first only in its limit of 1, its
                // InstalledPackageCleaner and its callback.
                builder.setLimit(1)
                builder.setItems(arrayListOf(InstalledPackageCleaner()))
                builder.listener = null
                executor.clean(JunkExecutor(builder), TaskDataTwoInvoker)
                delay(700)
                true
            },
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 27)) { delay(700); true },
        ))
    }

    override fun getIconRes(): Int = AppIcons.ic_slowoptimization_function

    /**
     * Both invokers are singleton function objects whose invoke ignores the MediaItem it receives.
     */
    private object TaskDataOneInvoker : (MediaItem) -> Unit
    {
        override fun invoke(record: MediaItem) {
        }
    }

    private object TaskDataTwoInvoker : (MediaItem) -> Unit
    {
        override fun invoke(record: MediaItem) {
        }
    }
}
