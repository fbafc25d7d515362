package cleaner.cleanup.ui.text

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** Coloured text for the WeChat/QQ header's summaries (written from its caller, app.cleanup.junk.CleanResultHeader). */
object SpanUtils {

    fun colored(text: CharSequence, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, 33) }

    /** The figure that the third summary highlights; no file tells what it counts: none. */
    fun highlightValue(): Int = 0
}
