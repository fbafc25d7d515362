/*
 * Shows a nullable list of Badge entries as rows, each with an icon and a text label, and reports
 * row taps to an optional OnItemClickListener. Each bind sets the row's text from the badge's
 * label, picks the icon from its enabled flag, and writes the row position back into the badge.
 * Taps are registered on each row view through setDebouncedClickHandler and passed on with the
 * row's layout position and the badge found at that position.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Badge
import app.network.sync.setDebouncedClickHandler
import game.phrase.feature.play.R

class AnswerAdapter constructor(var items: List<Badge?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: AnswerViewHolder = holder as AnswerViewHolder
        val item = items?.get(position)
        // Every bind overwrites the badge's level with its current row position, so level follows
        // the latest bind.
        item?.level = position
        vh.text.text = item?.label
        // Enabled badges get the selected icon; disabled badges and null entries get the normal
        // one, so a recycled row never keeps the previous icon.
        item?.let {
            if (it.enabled) {
                vh.icon.setImageResource(R.drawable.phrase_icon_answer_sel)
            } else {
                vh.icon.setImageResource(R.drawable.phrase_icon_answer_nor)
            }
        } ?: vh.icon.setImageResource(R.drawable.phrase_icon_answer_nor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    inner class AnswerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        var text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            view.setDebouncedClickHandler { onClick(it) }
        }

        override fun onClick(view: View) {
            if (listener != null) {
                // layoutPosition is read at tap time, and the badge is looked up again from items,
                // which gives null when items is null.
                val position = layoutPosition
                listener!!.onItemClick(view, position, items?.get(position))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: Badge?)
    }
}
