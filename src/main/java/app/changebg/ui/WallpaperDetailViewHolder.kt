/*
 * Looks up a wallpaper row's clickable container and its image view once, when the holder is
 * created.
 */
package app.changebg.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.changebg.R

class WallpaperDetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val container: RelativeLayout = v.findViewById(R.id.rl_container)
    val image: ImageView = v.findViewById(R.id.wallpaper_item_detail_img)
}
