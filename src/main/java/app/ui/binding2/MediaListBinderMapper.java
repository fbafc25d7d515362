package app.ui.binding2;

import app.R;
import app.binding.LayoutTableMapper;

/**
 * Data binding mapper of the media lists' layouts (the mapper that named these bindings is in no
 * file): the list (CyleLorFragment), its age-group header and its file row, and the images screen
 * (CleanupFragment) that hosts the list, the videos screen (VideoCleanFragment) that hosts two, the
 * documents screen (DocumentsFragment) with its pages, and their host (CyleLorActivity); the
 * WeChat/QQ clean page (TxCleanFragment) with its header and junk list.
 */
public class MediaListBinderMapper extends LayoutTableMapper {

    public MediaListBinderMapper() {
        layout(R.layout.cleanup_fragment_media_clean, "cleanup_fragment_media_clean", AlbumListBinding::new);
        layout(R.layout.cleanup_item_media_catogry, "cleanup_item_media_catogry", MediaCategoryBinding::new);
        layout(R.layout.cleanup_item_media_child, "cleanup_item_media_child", VideoGridItemBinding::new);
        layout(R.layout.cleanup_fragment_img_clean, "cleanup_fragment_img_clean", FragmentDeleteBinding::new);
        layout(R.layout.cleanup_fragment_video_clean, "cleanup_fragment_video_clean",
                app.clean.cleanup.databinding.VideoCleanBinding::new);
        layout(R.layout.cleanup_fragment_document_clean, "cleanup_fragment_document_clean",
                app.clean.cleanup.databinding.DocumentsBinding::new);
        layout(R.layout.cleanup_fragment_document_sort_clean, "cleanup_fragment_document_sort_clean",
                DocumentPickerBinding::new);
        layout(R.layout.cleanup_activity_media_clean, "cleanup_activity_media_clean",
                com.cleanup.cylelor.databinding.CyleLorBinding::new);
        layout(R.layout.cleanup_fragment_tencent_clean, "cleanup_fragment_tencent_clean", CleanFragmentBinding::new);
        layout(R.layout.cleanup_tencent_clean_header, "cleanup_tencent_clean_header",
                cleaner.cleanup.res.databinding.CleanupTencentCleanHeaderBinding::new);
        layout(R.layout.cleanup_tx_junk_container, "cleanup_tx_junk_container",
                app.cleanup.databinding.CleanupTxJunkContainerBinding::new);
    }
}
