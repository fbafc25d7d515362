package app.cleanup.databinding3;

import app.binding.LayoutTableMapper;
import app.cleanup.databinding3.binding.ActivityGalleryBinding;
import app.cleanup.databinding3.binding.ActivityPreviewBinding;
import app.cleanup.databinding3.binding.ConfirmRemindBinding;
import app.cleanup.databinding3.binding.ItemGalleryBinding;
import app.cleanup.databinding3.binding.ItemRecycledBinding;
import app.cleanup.databinding3.binding.PhotoBinding;
import app.cleanup.databinding3.databinding.FragmentRecycledBinding;
import drarerio.module.gallery.databinding.ActivityRecycledBinding;

/**
 * Data binding mapper of the recycle bin's layouts (CleanupDataBinderMapper names them too, but
 * its base and dependency mappers are in no file): the screen, its page, its item and the confirm
 * dialog; the photo preview and its page; the gallery screen.
 */
public class RecycledBinderMapper extends LayoutTableMapper {

    public RecycledBinderMapper() {
        layout(R.layout.drarerio_activity_recycled, "drarerio_activity_recycled", ActivityRecycledBinding::new);
        layout(R.layout.drarerio_fragment_recycled, "drarerio_fragment_recycled", FragmentRecycledBinding::new);
        layout(R.layout.drarerio_item_recycled, "drarerio_item_recycled", ItemRecycledBinding::new);
        layout(R.layout.drarerio_dialog_recycled_confirm, "drarerio_dialog_recycled_confirm", ConfirmRemindBinding::new);
        layout(R.layout.drarerio_activity_preview, "drarerio_activity_preview", ActivityPreviewBinding::new);
        layout(R.layout.drarerio_item_gallery_preview, "drarerio_item_gallery_preview", PhotoBinding::new);
        layout(R.layout.drarerio_item_gallery, "drarerio_item_gallery", ItemGalleryBinding::new);
        layout(R.layout.drarerio_activity_gallery, "drarerio_activity_gallery", ActivityGalleryBinding::new);
    }
}
