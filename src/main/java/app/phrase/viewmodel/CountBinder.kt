/*
 * Renders three counters from a Report into the fragment's text views: total hits, the day's
 * remaining count and the remaining reward chances. Each label is built with SpanHelper builders
 * and then passed to highlight, which colours and styles the count inside it. The reward count is
 * also stored on the fragment as rewardChancesLeft.
 */
package app.phrase.viewmodel

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView
import androidx.lifecycle.Observer
import app.model.Report
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder

/**
 * Observer that writes straight into the binding views of the PhraseFragment it is given.
 */
class CountBinder<T>(val viewModel: PhraseFragment) : Observer<T> {
    // Marks the first match of each keyword with the colour and shows the result; stops at the first keyword not found
    private fun highlight(textView: TextView, target: String, highColor: Int, vararg highLights: String?) {
        val span = SpannableString(target)
        // A colour of 0 skips all spans, but the plain text is still assigned at the end.
        if (highColor != 0) {
            for (keyword in highLights) {
                if (keyword != null) {
                    // indexOf returns the first occurrence, so if the same digits appear earlier
                    // in the label, that earlier spot gets the span.
                    val start = target.indexOf(keyword)
                    if (start < 0) {
                        break
                    }
                    SpanHelper.setColorSpan(highColor, span, start, keyword.length + start, 33)
                    SpanHelper.setStyleSpan(1, span, start, keyword.length + start, 33)
                }
            }
        }

        textView.text = span
    }

    override fun onChanged(value: T) {
        // Unchecked cast: any value that is not a Report throws ClassCastException.
        value as Report
        val tally = value.tally
        val hits = tally.hits.toString()
        val totalRightCountText = viewModel.binding.totalRightCountText
        val totalText = SpanHelper.startBuilder(byteArrayOf(), 183, totalRightCountText)
            .append(StringDecoder.decode(byteArrayOf(), 193)).append(hits).append('题').toString()
        this.highlight(totalRightCountText, totalText, Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 251)), hits)
        val metrics = value.metrics
        // The result is clamped at zero. For example, capacity 10 and size 3 give "7", while
        // capacity 10 and size 12 give "0".
        val remaining = (if (metrics.capacity > metrics.size) metrics.capacity - metrics.size else 0).toString()
        val dayRemainingCountText = viewModel.binding.dayRemainingCountText
        val remainingText = SpanHelper.startBuilder(byteArrayOf(), 118, dayRemainingCountText)
            .append(StringDecoder.decode(byteArrayOf(), 97)).append(remaining).append('次').toString()
        this.highlight(dayRemainingCountText, remainingText, Color.parseColor(StringDecoder.decode(byteArrayOf(), 253)), remaining)
        // Five minus the limit. For example, a limit of 2 leaves 3 chances, and a limit of 5 or
        // more falls into the fixed-text branch below with no highlight.
        viewModel.rewardChancesLeft = 5 - metrics.limit
        if (viewModel.rewardChancesLeft <= 0) {
            viewModel.binding.dayRewardRemainingCountText.text = StringDecoder.decode(byteArrayOf(), 231)
        } else {
            val chances = viewModel.rewardChancesLeft.toString()
            val dayRewardRemainingCountText = viewModel.binding.dayRewardRemainingCountText
            val builder = SpanHelper.openBuilder(byteArrayOf(), 15, dayRewardRemainingCountText)
            SpanHelper.appendWith(byteArrayOf(), 150, builder, chances)
            val rewardText = SpanHelper.finishBuilder(byteArrayOf(), 108, builder)
            this.highlight(dayRewardRemainingCountText, rewardText, Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 18)), chances)
        }
    }
}
