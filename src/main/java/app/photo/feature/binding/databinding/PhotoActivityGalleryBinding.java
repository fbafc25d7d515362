package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_activity_gallery as app.photo.feature.binding.AnimationOverlay names it: the effect gallery's tabs, TabsBinding. */
public class PhotoActivityGalleryBinding extends app.databinding2.TabsBinding {

    public PhotoActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
