package app.cleanup.databinding3.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_gallery_native_render as app.cleanup.databinding3.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class GalleryNativeRenderBinding extends app.ads.core.databinding.RootBinding {

    public GalleryNativeRenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
