package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// The module's R, which its DataBinderMapperImpl names in full: link-res.sh makes an R for each package imported so.
import app.feature.display.largetext.R;

/** Binding of R.layout.quavilor_item_guide_first as app.feature.display.largetext.DataBinderMapperImpl names it: no built file reads its views through it. */
public class ItemGuideFirstBinding extends app.ads.core.databinding.RootBinding {

    public ItemGuideFirstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
