/*
 * Shows a nullable list of Item entries as rows, each with an icon and a label, and chooses what
 * is visible from each entry's state. A null entry shows only the icon, an entry with no title
 * shows nothing, an active entry shows the selected icon plus its note if it has one, and an
 * inactive entry shows its title beside the normal icon. Each bind of a non-null entry also writes
 * the row position into that entry's count.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Item
import game.phrase.feature.play.R

class PhraseAdapter constructor(var items: List<Item?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: PhraseViewHolder = holder as PhraseViewHolder
        val item = items?.get(position)
        // For a null entry, the icon stays visible but no image is set here, and the label is
        // hidden.
        if (item == null) {
            vh.icon.visibility = View.VISIBLE
            vh.label.visibility = View.GONE
        } else {
            // This is the same field that bind writes on every pass, so count holds the position
            // from the most recent bind.
            item?.count = position
            // TextUtils.isEmpty is true for both null and "", so a missing title hides the whole
            // row content.
            if (TextUtils.isEmpty(item.title)) {
                vh.icon.visibility = View.GONE
                vh.label.visibility = View.GONE
            } else {
                vh.icon.visibility = View.VISIBLE
                if (item.active) {
                    vh.icon.setImageResource(R.drawable.phrase_icon_text_sel)
                    // For an active entry, the note replaces the title, and the label is hidden
                    // when the note is empty or null.
                    if (!TextUtils.isEmpty(item.note)) {
                        vh.label.visibility = View.VISIBLE
                        vh.label.text = item.note
                    } else {
                        vh.label.visibility = View.GONE
                    }
                } else {
                    vh.label.visibility = View.VISIBLE
                    vh.label.text = item.title
                    vh.icon.setImageResource(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    /**
     * The icon and label views are looked up once when the holder is created, and each bind reuses
     * them.
     */
    class PhraseViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val label: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }
}
