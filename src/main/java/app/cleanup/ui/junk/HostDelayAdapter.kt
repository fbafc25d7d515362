/*
 * Binds `RankedEntry` items into list rows that show an icon, a title, a status label, a progress
 * bar and a count. What a row shows depends on the adapter-wide `delayEnabled` flag and on each
 * entry's `version` and `rank`. If the flag is off or `version` is 1, the row shows a spinner. If
 * `version` is 2 and `rank` is not negative, the row shows the rank and a status label tinted by
 * `getDelayColor`. Every other case goes to `bindDelayStatus`, which shows a fixed red count.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.mapper.LayoutIds
import app.binding.mapper.R
import app.content.RankedEntry
import app.ui.base2.BaseListAdapter
import app.ui.databinding.ItemHostDelayBinding
import app.util.ByteStringDecoder
import app.text.StringDecoder

class HostDelayAdapter : BaseListAdapter<RankedEntry>() {

    /**
     * Read at bind time, so rows already on screen keep their look until they are bound again.
     */
    var delayEnabled: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.scenes_item_host_delay, parent, false)
        return HostDelayViewHolder(view)
    }

    /**
     * Maps rank to a colour band. The bands 0–30, 31–50 and 51–100 are greens, and 101–200 and
     * 201–500 are reds. Negative ranks and ranks above 500 fall to `textRed`. For example, rank 45
     * gives `green_60c48b` and rank 750 gives `textRed`.
     */
    private fun getDelayColor(rank: Int, view: View): Int {
        val res = view.context.resources
        return when {
            rank in 0..30 -> ResourcesCompat.getColor(res, R.color.green_15b464, null)
            rank in 31..50 -> ResourcesCompat.getColor(res, R.color.green_60c48b, null)
            rank in 51..100 -> ResourcesCompat.getColor(res, R.color.green_7acc9c, null)
            rank in 101..200 -> ResourcesCompat.getColor(res, R.color.red_f59285, null)
            rank in 201..500 -> ResourcesCompat.getColor(res, R.color.red_f47f6f, null)
            else -> ResourcesCompat.getColor(res, R.color.textRed, null)
        }
    }

    inner class HostDelayViewHolder(
        itemView: View
    ) : BaseListAdapter.BindingViewHolder<RankedEntry, ItemHostDelayBinding>(itemView) {
        override fun bindData(item: RankedEntry) {
            val binding = binding as ItemHostDelayBinding
            // `order` is used directly as a drawable resource id.
            binding.iconView.setImageResource(item.order)
            binding.titleText.text = item.key

            // When the flag is off, the version is never checked, so every row shows the spinner.
            if (!delayEnabled) {
                showProgress()
                return
            }

            when (item.version) {
                1 -> showProgress()
                 2 -> {
                    // A negative rank such as -1 is treated as a status case rather than a number
                    // to display.
                    if (item.rank <= -1) {
                        bindDelayStatus(item)
                    } else {
                        // Uses the same bands as `getDelayColor`, so the label text and its colour
                        // always come from the same band. For example, rank 120 selects the text
                        // from the 175 branch and the colour `red_f59285`.
                        binding.statusText.text = when {
                            item.rank < 0 -> ByteStringDecoder.decode(byteArrayOf(), 121)
                            item.rank in 0..30 -> StringDecoder.decode(byteArrayOf(), 130)
                            item.rank in 31..50 -> StringDecoder.decode(byteArrayOf(), 34)
                            item.rank in 51..100 -> StringDecoder.decode(byteArrayOf(), 82)
                            item.rank in 101..200 -> ByteStringDecoder.decode(byteArrayOf(), 175)
                            item.rank in 201..500 -> ByteStringDecoder.decode(byteArrayOf(), 157)
                            else -> ByteStringDecoder.decode(byteArrayOf(), 29)
                        }
                        binding.statusText.visibility = View.VISIBLE
                        binding.statusText.setTextColor(getDelayColor(item.rank, binding.statusText))
                        // View holders are recycled, so the background and progress bar are reset
                        // here in case another branch set them on this view earlier.
                        binding.statusText.background = null
                        binding.progressBar.visibility = View.GONE
                        binding.countText.text = item.rank.toString()
                        binding.countText.setTextColor(
                            ResourcesCompat.getColor(binding.countText.resources, R.color.primaryTextColor, null)
                        )
                        binding.countText.visibility = View.VISIBLE
                    }
                }
                else -> bindDelayStatus(item)
            }
        }

        /**
         * Shows a status label only when delays are enabled, tinted by rank band, and always shows
         * a fixed count in `textRed` with the spinner hidden.
         */
        fun bindDelayStatus(item: RankedEntry) {
            val binding = binding as ItemHostDelayBinding

            if (delayEnabled) {
                binding.statusText.text = StringDecoder.decode(byteArrayOf(), 64)
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.setTextColor(getDelayColor(item.rank, binding.statusText))
            } else {
                binding.statusText.visibility = View.GONE
            }

            binding.progressBar.visibility = View.GONE
            binding.countText.text = StringDecoder.decode(byteArrayOf(), 11)
            binding.countText.setTextColor(
                ResourcesCompat.getColor(binding.countText.resources, R.color.textRed, null)
            )
            binding.countText.visibility = View.VISIBLE
        }

        /**
         * Shows the spinner in place of a result. The status label is made invisible rather than
         * gone, so it keeps its space in the layout.
         */
        fun showProgress() {
            val binding = binding as ItemHostDelayBinding
            binding.statusText.visibility = View.INVISIBLE

            binding.progressBar.visibility = View.VISIBLE

            // The count gets placeholder text in the normal colour, which replaces any red set by
            // `bindDelayStatus` on a recycled view.
            binding.countText.text = StringDecoder.decode(byteArrayOf(), 134)
            binding.countText.setTextColor(
                ResourcesCompat.getColor(binding.countText.resources, R.color.primaryTextColor, null)
            )
        }
    }
}
