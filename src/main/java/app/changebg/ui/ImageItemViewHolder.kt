/*
 * Keeps the views of one image card for the adapter to fill in. Every lookup runs once, at
 * construction, in declaration order with the init block in between.
 */
package app.changebg.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.R

class ImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each id must exist in the inflated layout, because a null lookup assigned to a non-null
     * property makes construction fail.
     */
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)
    val imageView: ImageView = itemView.findViewById(R.id.item_image)

    init {
        // Looked up and type-checked only; the view is not kept.
        val modelView: ImageView = itemView.findViewById(R.id.item_model)
    }

    val imageText: TextView = itemView.findViewById(R.id.item_tv_image_text)
    val userCountText: TextView = itemView.findViewById(R.id.item_tv_user_count)
    val zanText: TextView = itemView.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = itemView.findViewById(R.id.item_tv_loading)

}
