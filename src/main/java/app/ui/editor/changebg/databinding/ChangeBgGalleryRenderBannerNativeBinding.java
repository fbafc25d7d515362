package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_gallery_render_banner_native as app.changebg.binding.ChangeBgBinderFactory names it: no built file reads its views through it. */
public class ChangeBgGalleryRenderBannerNativeBinding extends app.ads.core.databinding.RootBinding {

    public ChangeBgGalleryRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
