/*
 * Binds a list of Section folders into RecyclerView rows showing a selection mark, the name with
 * an item count, a path line and a Glide thumbnail of the first item's label. The shared
 * selectedPosition is read on every bind to choose the one marked row. Row clicks are handed to
 * SelectClickListener together with the adapter, holder and folder.
 */
package app.background.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.model2.Section
import app.strings.codec.StringCodec
import app.util.text.span.SpanHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(
    var context: Context,
    var folders: List<Section>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first row is marked until this changes.
     */
    var selectedPosition: Int = 0

    var listener: FolderClickListener? = null

    /**
     * Callback contract for passing a chosen Section to a host.
     */
    interface FolderClickListener {

        fun onFolderSelected(folder: Section)
    }

    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FolderViewHolder
        val folder = folders[position]
        val photos = folder.items

        // GONE rather than INVISIBLE, so unmarked rows reserve no space for the mark.
        viewHolder.ivSelect.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE
        if (photos.isNotEmpty()) {
            // Joins the folder name, a decoded string, the item count and a closing parenthesis.
            viewHolder.tvFolderName.text =
                folder.name + StringCodec.decode(byteArrayOf(), 133) + photos.size + ")"
            // Row 0 gets a fixed decoded text; other rows take the label before the first
            // occurrence of the folder name, plus the name, e.g. "/sdcard/DCIM/Camera/a.jpg" with
            // "Camera" gives "/sdcard/DCIM/" and "Camera". A null label gives "".
            viewHolder.tvFolderPath.text =
                if (position == 0) StringCodec.decode(
                    byteArrayOf(),
                    172
                ) else SpanHelper.concat(
                    StringBuilder(),
                    photos[0].label?.split(folder.name)?.get(0) ?: "",
                    folder.name
                )
            // DiskCacheStrategy.ALL keeps both the original and the transformed image in the disk
            // cache for later binds.
            with(Glide.with(context)
                .load(
                    photos[0]
                        .label
                )
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )

                )

            ) {
                into(viewHolder.ivImage)
            }
        } else {
            // Clears the thumbnail so a recycled row drops a previous folder's image.
            viewHolder.ivImage.setImageBitmap(null)
        }
        viewHolder.itemView.setOnClickListener(
            SelectClickListener(
                this,
                viewHolder,
                folder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.adapter_folder, parent, false);
        return FolderViewHolder(view);
    }


    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var ivSelect: ImageView = itemView.findViewById<ImageView>(ViewIds.iv_select)

        var tvFolderName: TextView = itemView.findViewById<TextView>(ViewIds.tv_folder_name)

        var tvFolderPath: TextView = itemView.findViewById<TextView>(ViewIds.tv_folder_path)
        var ivImage: ImageView = itemView.findViewById<ImageView>(ViewIds.iv_image)

    }

}
