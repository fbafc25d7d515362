package cleaner.cleanup.ui.format

import android.text.SpannableStringBuilder
import app.clean.fragment.JunkSize
import app.common.io.file.size.format.SizeFormatter

/** The WeChat/QQ header's size texts (written from its caller, app.cleanup.junk.CleanResultHeader). */
object CleanTextFormatter {

    fun appendSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(SizeFormatter.format(size))

    /** How much junk is left: under 1000 KB small, under 50 MB medium, else large (CleanObserver's bounds). */
    fun sizeLevel(size: Long): JunkSize.Level = JunkSize.levelOf(size)

    /** The freed size and what is left. */
    fun resultText(freedSize: Long, currentSize: Long): CharSequence =
        SizeFormatter.format(freedSize) + "/" + SizeFormatter.format(currentSize)
}
