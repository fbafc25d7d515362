package app.cleanup.databinding3.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_activity_gallery as app.cleanup.databinding3.CleanupDataBinderMapper names it: the gallery screen's views, GalleryListOwner. */
public class ActivityGalleryBinding extends app.ui.databinding.GalleryListOwner {

    public ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
