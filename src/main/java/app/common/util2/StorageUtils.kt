/*
 * Reports how full external storage is as a percent string, and wraps a string in a colored span.
 * The two helpers share no state.
 */
package app.common.util2

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {

    /** Used share of external storage in percent, truncated to two decimals. */
    @JvmStatic
    fun getStorageUsage(): String {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val total = stat.blockCount.toLong()
        val available = stat.availableBlocks.toLong()
        val block = stat.blockSize.toLong().toDouble()
        // Block size cancels out, so usage is 1 - available/total. For example, 1000 blocks with
        // 250 available gives 75.0.
        val usage: Double? = (1 - block * available / (total * block)) * 100
        val scale: Int? = 2
        // RoundingMode.DOWN truncates toward zero, so 75.678 becomes 75.67 and the result reads
        // "75.67%".
        val rounded: Number? = if (usage != null && scale != null) {
            BigDecimal(usage).setScale(scale, RoundingMode.DOWN).toDouble()
        } else {
            null
        }
        return "${rounded ?: 0}%"
    }

    /**
     * The span runs from 0 to the builder's length, so it covers the whole text. With
     * SPAN_EXCLUSIVE_INCLUSIVE, text appended right after it later also takes the color, but text
     * inserted at the start does not.
     */
    @JvmStatic
    inline fun String.colorText(color: Int): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            append(this@colorText)
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
}
