/*
 * Shows one MediaItem per row in the cleanup document list: the thumb background marks whether
 * SelectionManager holds the item, the icon is picked from checks on its path, and the length text
 * shows its formatted size. A tap on the inner item layout goes to SelectClickListener, which
 * toggles selection and asks for the row to be redrawn. For that reason bindData reads the
 * selection state again on every bind. A tap anywhere else on the row goes to
 * PageOpenClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.io.file.size.format.SizeFormatter as FileUtils
import app.cleanup.common.R
import app.ui.binding2.ItemVideoBinding
import app.media.model2.MediaItem
import app.cache2.StorageUtils2 as StorageUtils
import app.ui.selection.SelectionManager
import app.ui.base2.BaseListAdapter

class DocumentItemDelegate(
    var pathCallback: ((String) -> Unit)?,
) : BaseListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return DocumentViewHolder(view)
    }


    inner class DocumentViewHolder(itemView: View) : BindingViewHolder<MediaItem, ItemVideoBinding>(itemView) {

        // Outer delegate, reached by the click listeners of this holder
        val itemDelegate: DocumentItemDelegate
            get() = this@DocumentItemDelegate

        override fun bindData(item: MediaItem) {
            val document = item as MediaItem
            val binding = (binding as ItemVideoBinding)
            binding.titleText.text = document.mimeType
            // Selection is kept in the shared SelectionManager, not in the item, so a row rebound
            // after a toggle shows the new background.
            if (SelectionManager.instance.selectedItems.contains(document)) {
                binding.thumbView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.thumbView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            binding.itemLayout.setOnClickListener(SelectClickListener(this, document))
            itemView.setOnClickListener(PageOpenClickListener(this, document))


            document.path.let {
                // The checks run in order and the first match wins, so a path that passes several
                // checks gets the earlier branch's icon; a path that matches none gets the
                // fallback.
                when {
                    StorageUtils.isArchiveFile(it) -> {
                        binding.playIcon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                    }

                    StorageUtils.isDocumentFile(it) -> {
                        binding.playIcon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    }

                    StorageUtils.isImageFile(it) -> {
                        binding.playIcon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                    }

                    StorageUtils.isVideoFile(it) -> {
                        binding.playIcon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                    }

                    StorageUtils.isAudioFile(it) -> {
                        binding.playIcon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                    }

                    else -> {
                        binding.playIcon.setBackgroundResource(R.drawable.cleanup_icon_other)
                    }
                }
            }

            // The number and the unit come from two separate calls on the same size and are joined
            // with no space between them.
            binding.lengthText.text = StringBuilder()
                .append(FileUtils.formatSize(document.size))
                .append(FileUtils.formatUnit(document.size))
                .toString()
        }
    }

}
