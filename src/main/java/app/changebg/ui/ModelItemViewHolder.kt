/*
 * Keeps the large image view and model image view of one item, each looked up once when the holder
 * is created.
 */
package app.changebg.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.R

class ModelItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImageView: ImageView = itemView.findViewById(R.id.item_image_big)
    val modelImageView: ImageView = itemView.findViewById(R.id.item_image_model)
}
