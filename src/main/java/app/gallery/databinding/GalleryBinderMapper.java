package app.gallery.databinding;

import app.binding.LayoutTableMapper;
import app.gallery.R;

/** Data binding mapper of the magnifier's layout. */
public class GalleryBinderMapper extends LayoutTableMapper {

    public GalleryBinderMapper() {
        layout(R.layout.magnifier_fragment, "magnifier_fragment", MagnifierFragmentBinding::new);
    }
}
